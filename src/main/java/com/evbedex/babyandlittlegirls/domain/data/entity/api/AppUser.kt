/*
 * Holds a user record with a subscription flag and copies it into a UserEntity.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.api

import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity

data class AppUser(
    val id: Long,
    val name: String,
    val email: String,
    val photo: String,
    val token: String,
    val isSubscription: Boolean
) {
    fun toUserEntity(): UserEntity {
        // The id is not passed on, so the UserEntity receives only the other five fields.
        return UserEntity(
            name = name,
            email = email,
            photo = photo,
            token = token,
            isSubscription = isSubscription
        )
    }
}

/*
 * Stores the signed-in user's profile, token and subscription flag as a Room row in the user
 * table.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1,
    val name: String,
    val email: String,
    val photo: String,
    val token: String,
    val isSubscription: Boolean = false
) {
    /**
     * Copies every column one-to-one into AppUser, with no defaults or conversions.
     */
    fun toAppUser() = AppUser(
        id = id,
        name = name,
        email = email,
        photo = photo,
        token = token,
        isSubscription = isSubscription
    )
}

/*
 * Holds the player type, player key, an isNew flag and a newPackage string, and copies all four
 * into an AppEntity.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.api

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType

data class AppData(
    val playerType: PlayerType,
    val playerKey: String,
    val isNew: Boolean,
    val newPackage: String
) {
    fun toAppEntity(): AppEntity {
        // Every field passes through unchanged.
        return AppEntity(
            playerType = playerType,
            playerKey = playerKey,
            isNew = isNew,
            newPackage = newPackage
        )
    }
}

/*
 * Stores player settings and a new-package flag in the app table, with a non-generated id
 * defaulting to 1, and converts a row into AppData.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType

@Entity(tableName = "app")
data class AppEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1,
    var playerType: PlayerType? = null,
    var playerKey: String? = null,
    var isNew : Boolean? = false,
    var newPackage : String? = null,
) {
    /**
     * Fills nulls with defaults: exo for playerType, empty strings for playerKey and newPackage,
     * and false for isNew.
     */
    fun toAppData(): AppData {
        return AppData(
            playerType ?: PlayerType.exo,
            playerKey ?: "",
            isNew ?: false,
            newPackage?:""
        )
    }
}

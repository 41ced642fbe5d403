/*
 * Stores the chosen video quality name as a Room row in the player_quality table.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality

@Entity(tableName = "player_quality")
data class PlayerQualityEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1,
    var quality: String? = null
) {
    /**
     * Falls back to VideoQuality.large when the stored name is null or when VideoQuality.input
     * returns null.
     */
    fun toUserQuality() = UserQuality(VideoQuality.input(quality ?: "") ?: VideoQuality.large)
}

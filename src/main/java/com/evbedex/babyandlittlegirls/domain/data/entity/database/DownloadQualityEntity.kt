/*
 * Room row for the download_quality table that stores a quality name under an id that defaults to
 * 1.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality

@Entity(tableName = "download_quality")
data class DownloadQualityEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1,
    var quality: String? = null
) {
    /**
     * A null quality is passed as an empty string, and any name VideoQuality.input returns null
     * for falls back to large.
     */
    fun toVideoQuality(): VideoQuality {
        return VideoQuality.input(this.quality ?: "")
            ?: VideoQuality.large
    }
}

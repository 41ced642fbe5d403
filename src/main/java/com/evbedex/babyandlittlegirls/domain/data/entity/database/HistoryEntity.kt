/*
 * Stores a watched video's details and playback position as a Room row in the history table.
 * toVideo turns the row back into a Video, and insertAt is set to the time the object is built
 * unless a value is given.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.util.recentPercentCalculation

import kotlin.random.Random

@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long? = null,
    var ids: String? = null,
    var title: String? = null,
    var thumb: String? = null,
    var channelId: String? = null,
    var insertAt: Long = System.currentTimeMillis(),
    var lastPosition: Long? = null,
    var totalDuration: Long? = null,
) {
    /**
     * Null text fields become empty strings and missing progress values become 0L. A null id gets
     * a new random Int, so converting the same row twice can give different ids. toInt() truncates
     * Long ids outside the Int range.
     */
    fun toVideo() = Video(
        id = id?.toInt() ?: Random.nextInt(),
        ids = ids.orEmpty(),
        title = title.orEmpty(),
        thumb = thumb.orEmpty(),
        channelId = channelId.orEmpty(),
        recentPercent = recentPercentCalculation(
            lastPosition ?: 0L,
            totalDuration ?: 0L
        )
    )
}

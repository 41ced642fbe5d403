/*
 * Room row for the favorite table that holds a video's fields plus an insertion time and converts
 * to a Video for use outside the database.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video

import kotlin.random.Random

@Entity(tableName = "favorite")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long? = null,
    var ids: String? = null,
    var title: String? = null,
    var thumb: String? = null,
    var channelId: String? = null,
    var insertAt: Long = System.currentTimeMillis()
) {
    /**
     * Null text fields become empty strings and insertAt is dropped. A null id is replaced by
     * Random.nextInt(), so two calls on the same row can give different ids. A non-null Long is
     * narrowed to Int, so values beyond Int range wrap.
     */
    fun toVideo(): Video {
        return Video(
            id = this.id?.toInt() ?: Random.nextInt(),
            ids = this.ids ?: "",
            title = this.title ?: "",
            thumb = this.thumb ?: "",
            channelId = this.channelId ?: "",
        )
    }
}

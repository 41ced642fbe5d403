package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady

/**
 * Room table "download". The id is not generated: the caller must supply it, and reusing an id
 * targets the same row.
 */
@Entity(tableName = "download")
data class DownloadEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0,
    var ids: String? = null,
    var title: String? = null,
    var thumb: String? = null,
    var channelId: String? = null,
    var videoUri: String? = null,
    var audioUri: String? = null,
    var type: String? = null,
    var insertAt: Long = System.currentTimeMillis()
) {
    /**
     * The id is narrowed from Long to Int, so values beyond Int range wrap. A row without a type
     * reads as MP4. Captions are not loaded here and come back as an empty list.
     */
    fun toDownloadData(): DownloadData {
        return DownloadData(
            video = Video(
                id = this.id.toInt(),
                ids = this.ids ?: "",
                title = this.title ?: "",
                thumb = this.thumb ?: "",
                channelId = this.channelId ?: "",
            ),
            videoUri = this.videoUri ?: "",
            audioUri = this.audioUri ?: "",
            type = this.type?.let { PlayerStateReady.valueOf(it) } ?: PlayerStateReady.MP4,
            captions = listOf()
        )
    }
}

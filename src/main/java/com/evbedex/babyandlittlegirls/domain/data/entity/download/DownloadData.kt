/*
 * Bundles a video with its chosen video and audio URIs, player state and captions, and flattens it
 * into a database DownloadEntity.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.download

import androidx.annotation.Keep

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady

@Keep
data class DownloadData(
    val video: Video,
    val videoUri: String,
    val audioUri: String,
    val type: PlayerStateReady,
    val captions: List<DownloadCaption>
) {
    fun toDownloadEntity() : DownloadEntity {
        // The video id is converted with toLong, and type is stored as its name string.
        return DownloadEntity(
            id = video.id.toLong(),
            ids = video.ids,
            title = video.title,
            thumb = video.thumb,
            channelId = video.channelId,
            videoUri = videoUri,
            audioUri = audioUri,
            type = type.name
        )
    }
}

package com.evbedex.babyandlittlegirls.domain.data.entity.download

import androidx.annotation.Keep

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption

@Keep
data class DownloadCaption(
    val id: Long,
    val ids: String,
    val path: String,
    val caption: YoutubeCaption
) {
    /**
     * The id field is not copied into the entity, and ids and path are stored as they are.
     * Caption fields are flattened into plain columns.
     */
    fun toDownloadCaptionEntity() = DownloadCaptionEntity(
        ids = ids,
        path = path,
        uri = caption.uri,
        name = caption.name,
        languageCode = caption.languageCode,
        kind = caption.kind
    )
}

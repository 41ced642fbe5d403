package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeItem
import com.evbedex.babyandlittlegirls.domain.extension.VideoFormatType
import com.evbedex.babyandlittlegirls.domain.extension.VideoMimeType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.github.kotvertolet.youtubejextractor.models.newModels.MuxedStream

/**
 * Maps an extractor stream by the same rules as the player response's formats: a missing value
 * becomes "" or 0, "mp4" in the MIME type means MP4 (else WEBM), "video" means VIDEO (else AUDIO).
 */
fun MuxedStream.toYoutubeItem(): YoutubeItem {
    // Read once, so all three uses below see the same value.
    val mimeType: String? = mimeType
    // The check is case-sensitive. For example, "video/mp4; codecs=…" gives MP4 and VIDEO,
    // "audio/webm" gives WEBM and AUDIO, and "video/MP4" gives WEBM. A null MIME type leaves both
    // mimeType and format null rather than a default.
    return YoutubeItem(
        uri = url ?: "",
        originalMimeType = mimeType ?: "",
        mimeType = mimeType?.let { if (it.contains("mp4")) VideoMimeType.MP4 else VideoMimeType.WEBM },
        bitrate = bitrate,
        width = width,
        height = height,
        qualityLabel = qualityLabel ?: "",
        quality = VideoQuality.input(quality ?: ""),
        format = mimeType?.let { if (it.contains("video")) VideoFormatType.VIDEO else VideoFormatType.AUDIO },
    )
}

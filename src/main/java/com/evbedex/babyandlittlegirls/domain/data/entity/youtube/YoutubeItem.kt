/*
 * Describes one video stream by address, MIME type, bitrate, pixel size and quality, and
 * implements Serializable so Java serialization can write it whole.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import com.evbedex.babyandlittlegirls.domain.extension.VideoFormatType
import com.evbedex.babyandlittlegirls.domain.extension.VideoMimeType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import java.io.Serializable

/**
 * The parsed mimeType, quality and format may be null, while the raw originalMimeType and
 * qualityLabel strings never are.
 */
data class YoutubeItem(
    val uri: String,
    val originalMimeType: String,
    val mimeType: VideoMimeType?,
    val bitrate: Int,
    val width: Int,
    val height: Int,
    val qualityLabel: String,
    val quality: VideoQuality?,
    val format: VideoFormatType?
) : Serializable

/*
 * Describes one video quality option by its index, VideoQuality value, width and height.
 */
package com.evbedex.babyandlittlegirls.domain.common

import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality

data class VideoQualityDialog(
    val index: Int,
    val videoQuality: VideoQuality,
    val width: Int,
    val height: Int
)

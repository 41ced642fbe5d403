/*
 * Holds one chosen video quality, defaulting to VideoQuality.tiny when none is given.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality

data class UserQuality(
    val videoQuality: VideoQuality = VideoQuality.tiny
)

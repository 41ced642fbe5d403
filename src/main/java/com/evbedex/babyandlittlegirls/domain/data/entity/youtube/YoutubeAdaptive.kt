/*
 * Holds adaptive audio and video pairs in two separate lists, mp4 and webm.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import java.io.Serializable

data class YoutubeAdaptive(
    val mp4: List<YoutubeAdaptiveItem>,
    val webm: List<YoutubeAdaptiveItem>
): Serializable

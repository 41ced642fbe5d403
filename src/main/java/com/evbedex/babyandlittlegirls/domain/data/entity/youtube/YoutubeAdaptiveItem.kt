/*
 * Pairs one audio YoutubeItem with one video YoutubeItem, and neither may be null.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import java.io.Serializable

data class YoutubeAdaptiveItem(
    val audio: YoutubeItem,
    val video: YoutubeItem
): Serializable

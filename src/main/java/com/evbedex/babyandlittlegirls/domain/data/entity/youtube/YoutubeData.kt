/*
 * Groups a status, an expiry in seconds, mixed items, captions and adaptive pairs, and only the
 * adaptive pairs may be null.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import java.io.Serializable

data class YoutubeData(
    val status: String,
    val expiresInSeconds: Long,
    val mixed: List<YoutubeItem>,
    val adaptive: YoutubeAdaptive?,
    val captions: List<YoutubeCaption>
): Serializable

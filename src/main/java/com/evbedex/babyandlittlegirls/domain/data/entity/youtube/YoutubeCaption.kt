/*
 * Four required strings describe one caption track, Serializable so YoutubeData can serialize it.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import java.io.Serializable

data class YoutubeCaption(
    val uri: String,
    val name: String,
    val languageCode: String,
    val kind: String
): Serializable

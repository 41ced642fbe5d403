/*
 * Holds the audio MIME type strings for MP4 and WebM as compile-time constants.
 */
package com.evbedex.babyandlittlegirls.domain.extension

object AudioMimeType {
    const val MP4 = "audio/mp4"
    const val WEBM = "audio/webm"
}

/*
 * Enumerates the MP4 and WebM video types, made Serializable for Java serialization.
 */
package com.evbedex.babyandlittlegirls.domain.extension

import java.io.Serializable

enum class VideoMimeType : Serializable{
            MP4,
            WEBM
}

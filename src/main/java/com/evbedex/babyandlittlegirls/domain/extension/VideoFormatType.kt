/*
 * Enumerates video or audio formats, made Serializable so they can travel through Java
 * serialization.
 */
package com.evbedex.babyandlittlegirls.domain.extension

import java.io.Serializable

enum class VideoFormatType : Serializable{
    VIDEO,
    AUDIO;
}

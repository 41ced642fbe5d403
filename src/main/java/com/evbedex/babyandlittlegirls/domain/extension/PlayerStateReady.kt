/*
 * Enumerates MP4, WebM or mixed readiness; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.evbedex.babyandlittlegirls.domain.extension

import androidx.annotation.Keep

@Keep
enum class PlayerStateReady {
    MP4,
    WEBM,
    MIXED
}

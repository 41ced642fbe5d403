/*
 * Enumerates three caption states: active, non-active and disabled.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class CaptionStatus{
    ACTIVE,
    NON_ACTIVE,
    DISABLED
}

/*
 * Enumerates four ad states: loaded, failed, clicked and viewed.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class AdStatus{
    LOADED,
    FAILED,
    CLICKED,
    VIEWED

}

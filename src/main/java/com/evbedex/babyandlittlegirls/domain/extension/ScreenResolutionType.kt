/*
 * Enumerates the two targets of a resolution setting: player and download.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class ScreenResolutionType{
    PLAYER,
    DOWNLOAD
}

/*
 * Enumerates the eleven profile item kinds, from offline video through about.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class ProfileItemType{
    OFFLINE_VIDEO,
    HISTORY,
    OFFLINE_RESOLUTION,
    PLAYER_RESOLUTION,
    THEMES,
    LANGUAGE,
    RATE,
    MORE_APPS,
    TERMS,
    PRIVACY,
    ABOUT
}

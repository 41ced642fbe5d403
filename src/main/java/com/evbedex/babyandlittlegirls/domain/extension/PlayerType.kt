/*
 * Enumerates two player kinds, exo and youtube, with lowercase constant names.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class PlayerType{
    exo,
    youtube
}

/*
 * Enumerates two list display modes: card and list.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class ToggleListType{
    CARD,
    LIST
}

/*
 * Pairs a language code string with a display name for that language.
 */
package com.evbedex.babyandlittlegirls.domain.common

data class LocaleItem(
    val languageCode: String,
    val languageName: String
)

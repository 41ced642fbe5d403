/*
 * Carries one channel's numeric id, an ids string, a title and a thumb value.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.api

data class AppChannel(
    val id: Int,
    val ids: String,
    val title: String,
    val thumb: String
)

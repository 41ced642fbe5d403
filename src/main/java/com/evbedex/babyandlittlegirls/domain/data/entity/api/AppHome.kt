/*
 * Groups three video lists, banner, most and latest, into one value.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.api

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video

data class AppHome(
    val banner: List<Video>,
    val most: List<Video>,
    val latest: List<Video>
)

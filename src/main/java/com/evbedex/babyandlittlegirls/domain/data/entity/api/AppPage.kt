/*
 * Holds one list of videos with a currentPage number and a total value.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.api

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video

data class AppPage(
    val currentPage: Int,
    val total: Int,
    val data: List<Video>
)

/*
 * Gson model of a paged video list and its conversion to AppPage.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppPage
import com.google.gson.annotations.SerializedName

/**
 * One page of a channel's videos.
 */
data class ApiPageResponse(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("data") val data: List<ApiItemResponse>?
) {
    /**
     * currentPage and total pass through unchanged, and a null data list becomes an empty video
     * list.
     */
    fun toAppPage() = AppPage(
        currentPage,
        total,
        data?.map { it.toVideo() } ?: emptyList()
    )
}

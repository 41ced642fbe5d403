/*
 * Gson model of the home endpoint's reply; each data entry converts to an AppHome holding three
 * video lists.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppHome
import com.google.gson.annotations.SerializedName

data class ApiHomeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<ApiHomeDataResponse>?
) {
    data class ApiHomeDataResponse(
        @SerializedName("banner") val banner: List<ApiItemResponse>?,
        @SerializedName("most") val most: List<ApiItemResponse>?,
        @SerializedName("latest") val latest: List<ApiItemResponse>?
    ) {
        /**
         * Each missing list becomes empty, so a reply with only a banner gives empty most and
         * latest lists.
         */
        fun toAppHome() = AppHome(
            banner?.map { it.toVideo() } ?: emptyList(),
            most?.map { it.toVideo() } ?: emptyList(),
            latest?.map { it.toVideo() } ?: emptyList()
        )
    }
}

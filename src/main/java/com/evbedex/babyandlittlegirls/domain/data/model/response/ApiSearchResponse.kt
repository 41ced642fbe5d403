/*
 * Gson model of the search reply, where each data entry holds a result list of video items.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.google.gson.annotations.SerializedName

data class ApiSearchResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<ApiSearchDataResponse>?
) {
    data class ApiSearchDataResponse(
        @SerializedName("result") val result: List<ApiItemResponse>?
    )
}

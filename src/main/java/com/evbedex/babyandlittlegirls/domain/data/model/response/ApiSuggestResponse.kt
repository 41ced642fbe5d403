/*
 * Models the suggestion response that Gson parses: a success flag and a message wrap optional
 * entries, each holding a nullable list of suggested items.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.google.gson.annotations.SerializedName

data class ApiSuggestResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<ApiSuggestDataResponse>?
) {
    data class ApiSuggestDataResponse(
        @SerializedName("suggest") val suggest: List<ApiItemResponse>?
    )
}

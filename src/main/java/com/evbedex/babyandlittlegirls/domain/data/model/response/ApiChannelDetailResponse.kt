/*
 * Gson-mapped reply with a success flag, an optional message and a nullable list of page
 * responses.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.google.gson.annotations.SerializedName

data class ApiChannelDetailResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data")    val data   : List<ApiPageResponse>?
)

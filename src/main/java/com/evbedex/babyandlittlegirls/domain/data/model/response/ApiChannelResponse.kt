/*
 * Gson-mapped reply with a success flag, an optional message and a nullable list of data groups.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.google.gson.annotations.SerializedName

data class ApiChannelResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<ApiChannelDataResponse>?
) {
    /**
     * Each group wraps a nullable list of channel items, so callers must handle null at both
     * nesting levels.
     */
    data class ApiChannelDataResponse(
        @SerializedName("channels") val channels: List<ApiChannelItemResponse>?
    )
}

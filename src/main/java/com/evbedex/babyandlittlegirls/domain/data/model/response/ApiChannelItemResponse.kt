/*
 * Gson-mapped channel entry that converts itself into the app's AppChannel model.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.google.gson.annotations.SerializedName

data class ApiChannelItemResponse(
    @SerializedName("id")    val id    : Int,
    @SerializedName("ids")   val ids   : String?,
    @SerializedName("title") val title : String?,
    @SerializedName("thumb") val thumb : String?
) {
    /**
     * Passes id unchanged and replaces each null ids, title or thumb with an empty string, so the
     * AppChannel never gets nulls.
     */
    fun toAppChannel() = AppChannel(
        id,
        ids   ?: "",
        title ?: "",
        thumb ?: ""
    )
}

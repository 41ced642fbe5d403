/*
 * Gson model of one backend video entry and its conversion to the app's Video.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.google.gson.annotations.SerializedName

/**
 * One video of a list from the backend; only id is required.
 */
data class ApiItemResponse(
    @SerializedName("id")         val id        : Int,
    @SerializedName("ids")        val ids       : String?,
    @SerializedName("title")      val title     : String?,
    @SerializedName("thumb")      val thumb     : String?,
    @SerializedName("channel_id") val channelId : String?
) {
    /**
     * Null text fields become empty strings; for example, id 7 with only a title gives Video(7,
     * "", title, "", "").
     */
    fun toVideo() = Video(
        id,
        ids       ?: "",
        title     ?: "",
        thumb     ?: "",
        channelId ?: ""
    )
}

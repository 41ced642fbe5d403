/*
 * Holds a list of caption items, each giving start, duration and text as strings.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.caption

import androidx.annotation.Keep

@Keep
data class CaptionData(
    val itemList: List<CaptionDataItem>
) {
    @Keep
    data class CaptionDataItem(
        val start: String,
        val duration: String,
        val text: String
    )
}

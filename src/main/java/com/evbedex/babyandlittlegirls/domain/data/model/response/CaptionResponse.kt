/*
 * TikXml model of a caption transcript and its conversion to CaptionData, with one item per text
 * element.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.caption.CaptionData
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * Caption XML: a root element holding <text start="…" dur="…">…</text> children, read by
 * CaptionResponse$$TypeAdapter and Text$$TypeAdapter.
 */
@Xml(name = "transcript")
data class CaptionResponse(
    @Element val texts: List<Text>?
) {
    @Xml(name = "text")
    data class Text(
        @Attribute val start: String?,
        @Attribute val dur: String?,
        @TextContent val text: String?
    )

    /**
     * A null text list yields empty CaptionData. Each null start, dur or text inside an item
     * becomes "", so items keep their order and every field is non-null.
     */
    fun toCaptionData() = CaptionData(
        texts?.map {
            CaptionData.CaptionDataItem(it.start ?: "", it.dur ?: "", it.text ?: "")
        } ?: emptyList()
    )
}

/*
 * Models the JSON of a YouTube player response for Gson and turns it into the app's YoutubeData,
 * YoutubeItem and YoutubeCaption entities. Every field is nullable because Gson leaves absent keys
 * null. The conversions replace those nulls with defaults. toYoutubeData is the entry point: it
 * maps each plain format through toYoutubeItem, hands the adaptive list to filterVideoAdaptive,
 * and maps each caption track through toYoutubeCaption.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeItem
import com.evbedex.babyandlittlegirls.domain.extension.VideoFormatType
import com.evbedex.babyandlittlegirls.domain.extension.VideoMimeType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.util.filterVideoAdaptive
import com.google.gson.annotations.SerializedName

data class YoutubePlayerResponse(
    @SerializedName("playabilityStatus") val playabilityStatus: YoutubePlayerResponsePlayabilityStatus?,
    @SerializedName("streamingData") val streamingData: YoutubePlayerResponseStreamingData?,
    @SerializedName("captions") val captions: YoutubePlayerResponseCaptions?,
) {
    data class YoutubePlayerResponsePlayabilityStatus(
        @SerializedName("status") val status: String?,
    )
    /**
     * expiresInSeconds arrives as a string and is only parsed by toLong in toYoutubeData, so a
     * non-numeric value throws NumberFormatException there instead of becoming 0.
     */
    data class YoutubePlayerResponseStreamingData(
        @SerializedName("expiresInSeconds") val expiresInSeconds: String?,
        @SerializedName("formats") val formats: List<YoutubePlayerResponseStreamingDataFormat>?,
        @SerializedName("adaptiveFormats") val adaptiveFormats: List<YoutubePlayerResponseStreamingDataFormat>?,
    ) {
        /**
         * One format shape serves both the formats and adaptiveFormats lists.
         */
        data class YoutubePlayerResponseStreamingDataFormat(
            @SerializedName("itag") val itag: Int?,
            @SerializedName("url") val url: String?,
            @SerializedName("mimeType") val mimeType: String?,
            @SerializedName("bitrate") val bitrate: Int?,
            @SerializedName("width") val width: Int?,
            @SerializedName("height") val height: Int?,
            @SerializedName("quality") val quality: String?,
            @SerializedName("fps") val fps: Int?,
            @SerializedName("qualityLabel") val qualityLabel: String?,
            @SerializedName("projectionType") val projectionType: String?,
            @SerializedName("approxDurationMs") val approxDurationMs: String?,
        ) {
            /**
             * Missing numbers become 0 and missing strings become "". The raw mime string is kept
             * whole in originalMimeType, while mimeType and format are reduced to enums, or stay
             * null when the mime string is absent.
             */
            fun toYoutubeItem(): YoutubeItem {
                return YoutubeItem(
                    uri = url ?: "",
                    originalMimeType = mimeType ?: "",
                    mimeType = mimeType?.let {
                        // This is a substring test. "video/mp4; codecs=..." and "audio/mp4" give
                        // MP4, and any other mime string, such as "video/webm", gives WEBM.
                        if (mimeType.contains("mp4")) VideoMimeType.MP4
                        else VideoMimeType.WEBM
                    },
                    bitrate = bitrate ?: 0,
                    width = width ?: 0,
                    height = height ?: 0,
                    qualityLabel = qualityLabel ?: "",
                    quality = VideoQuality.input(qty = quality ?: ""),
                    format = mimeType?.let {
                        // This also tests a substring. "audio/mp4" has no "video", so it gives
                        // AUDIO, as does any mime string lacking that word.
                        if (mimeType.contains("video")) VideoFormatType.VIDEO
                        else VideoFormatType.AUDIO
                    },
                )
            }
        }
    }
    data class YoutubePlayerResponseCaptions(
        @SerializedName("playerCaptionsTracklistRenderer") val playerCaptionsTrackListRenderer: YoutubePlayerResponseCaptionsRenderer?,
    ) {
        data class YoutubePlayerResponseCaptionsRenderer(
            @SerializedName("captionTracks") val captionTracks: List<YoutubePlayerResponseCaptionsTrack>?,
        ) {
            data class YoutubePlayerResponseCaptionsTrack(
                @SerializedName("baseUrl") val baseUrl: String?,
                @SerializedName("name") val name: YoutubePlayerResponseCaptionsTrackName?,
                @SerializedName("languageCode") val languageCode: String?,
                @SerializedName("kind") val kind: String?,
            ) {
                /**
                 * The nested name object is flattened to its simpleText, so a track with no name
                 * or no simpleText gets "".
                 */
                fun toYoutubeCaption(): YoutubeCaption {
                    return YoutubeCaption(
                        uri = baseUrl ?: "",
                        name = name?.simpleText ?: "",
                        languageCode = languageCode ?: "",
                        kind = kind ?: "",
                    )
                }

                /**
                 * In the JSON, a track's display name sits inside this object rather than as a
                 * plain string.
                 */
                data class YoutubePlayerResponseCaptionsTrackName(
                    @SerializedName("simpleText") val simpleText: String?,
                )
            }
        }
    }
}

/**
 * Missing parts become "", 0 or empty lists; adaptive stays null when the response has no
 * adaptive formats.
 */
fun YoutubePlayerResponse.toYoutubeData() = YoutubeData(
    status = playabilityStatus?.status ?: "",
    expiresInSeconds = streamingData?.expiresInSeconds?.toLong() ?: 0L,
    mixed = streamingData?.formats?.map { it.toYoutubeItem() } ?: emptyList(),
    adaptive = filterVideoAdaptive(streamingData?.adaptiveFormats),
    captions = captions?.playerCaptionsTrackListRenderer?.captionTracks
        ?.map { it.toYoutubeCaption() } ?: emptyList(),
)

/*
 * Pairs adaptive YouTube streams into video-plus-audio items. Each raw format is mapped to a
 * YoutubeItem, and audio tracks are bucketed into MP4 and WebM. Video tracks are then walked
 * twice, once for AVC MP4 and once for VP8/VP9 WebM, and an audio track is attached to each. The
 * result holds both pairing lists, or is null when the input list is null.
 */
package com.evbedex.babyandlittlegirls.domain.util

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeAdaptive
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeAdaptiveItem
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeItem
import com.evbedex.babyandlittlegirls.domain.data.model.response.YoutubePlayerResponse
import com.evbedex.babyandlittlegirls.domain.extension.VideoFormatType
import com.evbedex.babyandlittlegirls.domain.extension.VideoMimeType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality

fun filterVideoAdaptive(
    list: List<YoutubePlayerResponse.YoutubePlayerResponseStreamingData.YoutubePlayerResponseStreamingDataFormat>?,
): YoutubeAdaptive? {
    // A null input yields null, while an empty list yields a YoutubeAdaptive with two empty lists.
    return list?.let {
        val adaptiveMp4 = mutableListOf<YoutubeAdaptiveItem>()
        val adaptiveWebm = mutableListOf<YoutubeAdaptiveItem>()

        val audioWebm = mutableListOf<YoutubeItem>()
        val audioMp4 = mutableListOf<YoutubeItem>()
        val adaptives = list.map { inp -> inp.toYoutubeItem() }
        // Audio whose mimeType is null, or is neither MP4 nor WebM, falls into no bucket and is
        // never paired.
        adaptives.filter { it.format == VideoFormatType.AUDIO }.forEach { item ->
            item.mimeType?.let {
                when (it) {
                    VideoMimeType.MP4 -> {
                        audioMp4 += item
                    }
                    VideoMimeType.WEBM -> {
                        audioWebm += item
                    }
                    else -> {}
                }
            }
        }
        // Sorting is ascending, so index 0 is the lowest bitrate; with bitrates 160k, 50k and 70k
        // the order becomes 50k, 70k, 160k.
        val audioIterWebm = audioWebm.sortedBy { it.bitrate }
        // Sorting by descending bitrate before distinctBy keeps the highest-bitrate stream for
        // each height, because distinctBy keeps the first match; of two 720-high streams at 2000
        // and 1500, the 2000 one survives.
        adaptives.asSequence()
            .sortedByDescending { it.bitrate }
            .filter { it.format == VideoFormatType.VIDEO }
            .filter { it.mimeType == VideoMimeType.MP4 }
            .filter { it.originalMimeType.contains("avc1") }
            .distinctBy { it.height }
            .toList()
            .forEach { item ->
                // A video with no MP4 audio to pair with is left out.
                val audio = audioMp4.firstOrNull() ?: return@forEach
                // Every MP4 video gets the same audio, the first MP4 audio in input order rather
                // than by bitrate.
                adaptiveMp4.add(YoutubeAdaptiveItem(audio, item))
            }
        adaptives.asSequence()
            .sortedByDescending { it.bitrate }
            .filter { it.format == VideoFormatType.VIDEO }
            .filter { it.mimeType == VideoMimeType.WEBM }
            .filter {
                it.originalMimeType.contains("codecs=\"vp9\"") ||
                        it.originalMimeType.contains("codecs=\"vp8\"")
            }
            .distinctBy { it.height }
            .toList()
            .forEach { item ->
                // With exactly three WebM audio tracks (sorted by bitrate), pick one by video quality
                val audio = when (audioIterWebm.size) {
                    3 -> {
                        when (item.quality) {
                            VideoQuality.hd2160, VideoQuality.hd720, VideoQuality.large -> {
                                // With audio bitrates 50k, 70k and 160k, hd2160, hd720 and large
                                // get 70k, hd1080 and hd1440 get 160k, and the smaller qualities
                                // get 50k.
                                audioIterWebm[1]
                            }
                            VideoQuality.hd1080, VideoQuality.hd1440 -> {
                                audioIterWebm[2]
                            }
                            VideoQuality.small, VideoQuality.medium, VideoQuality.tiny -> {
                                audioIterWebm[0]
                            }
                            null -> {
                                // A video with no quality gets the lowest-bitrate audio.
                                audioIterWebm.first()
                            }
                        }
                    }
                    else -> {
                        // With no WebM audio the VP8/VP9 video is left out.
                        audioIterWebm.firstOrNull() ?: return@forEach
                    }
                }
                adaptiveWebm.add(YoutubeAdaptiveItem(audio, item))
            }
        return@let YoutubeAdaptive(adaptiveMp4, adaptiveWebm)
    }
}

/*
 * Maps every list of adaptive stream items from the source into quality choices, dropping items
 * with no video quality. Each collection of this flow wraps the downstream collector in a fresh
 * Collector and collects the source with it, so the mapping runs once per upstream emission and
 * emits one list in return.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.common.VideoQualityDialog
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeAdaptiveItem
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdaptiveVideoQualityFlowAlt(private val source: Flow<List<YoutubeAdaptiveItem>>) :
    Flow<List<VideoQualityDialog>> {

    override suspend fun collect(collector: FlowCollector<List<VideoQualityDialog>>) =
        source.collect(Collector(collector))

    class Collector(private val collector: FlowCollector<List<VideoQualityDialog>>) :
        FlowCollector<List<YoutubeAdaptiveItem>> {

        override suspend fun emit(value: List<YoutubeAdaptiveItem>) {

            // Indexes come from the filtered list, not the source: [A, unset, B] becomes indexes 0
            // and 1. When nothing has a quality, an empty list is still emitted downstream.
            val videoQualities = value
                .filter { it.video.quality != null }
                .mapIndexed { index, item ->
                    VideoQualityDialog(
                        index = index,
                        videoQuality = item.video.quality ?: VideoQuality.tiny,
                        width = item.video.width,
                        height = item.video.height
                    )
                }

            collector.emit(videoQualities)
        }

    }

}

suspend fun Flow<List<YoutubeAdaptiveItem>>.getAdaptiveVideoQualitiesAlt(): Flow<List<VideoQualityDialog>> =
    AdaptiveVideoQualityFlowAlt(this)

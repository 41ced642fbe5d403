/*
 * Turns each list of adaptive stream items from the source flow into a list of quality choices,
 * keeping only items whose video quality is set. Collecting this flow collects the source through
 * a new Collector, so each upstream list yields exactly one downstream list, emitted in the
 * collector's own coroutine.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.common.VideoQualityDialog
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeAdaptiveItem
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdaptiveVideoQualityFlow(private val source: Flow<List<YoutubeAdaptiveItem>>) :
    Flow<List<VideoQualityDialog>> {

    override suspend fun collect(collector: FlowCollector<List<VideoQualityDialog>>) =
        source.collect(Collector(collector))

    class Collector(private val collector: FlowCollector<List<VideoQualityDialog>>) :
        FlowCollector<List<YoutubeAdaptiveItem>> {

        override suspend fun emit(value: List<YoutubeAdaptiveItem>) {

            // Indexes count positions after filtering, so a source list of [A, unset, B] gives A
            // index 0 and B index 1. An empty or all-unset list still emits an empty list.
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

suspend fun Flow<List<YoutubeAdaptiveItem>>.getAdaptiveVideoQualities(): Flow<List<VideoQualityDialog>> =
    AdaptiveVideoQualityFlow(this)

/*
 * Converts each list of stream items from the source flow into quality choices, reading quality,
 * width and height straight from the item and skipping items with no quality. Collecting this flow
 * collects the source through a new Collector, so every upstream list produces exactly one
 * downstream list.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.common.VideoQualityDialog
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeItem
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemVideoQualityFlow(private val source: Flow<List<YoutubeItem>>) :
    Flow<List<VideoQualityDialog>> {

    override suspend fun collect(collector: FlowCollector<List<VideoQualityDialog>>) =
        source.collect(Collector(collector))

    class Collector(private val collector: FlowCollector<List<VideoQualityDialog>>) :
        FlowCollector<List<YoutubeItem>> {

        override suspend fun emit(value: List<YoutubeItem>) {

            // An index is the item's position after unset qualities are removed, so [A, unset, B]
            // gives indexes 0 and 1. An empty input still emits an empty list.
            val videoQualities = value
                .filter { it.quality != null }
                .mapIndexed { index, item ->
                    VideoQualityDialog(
                        index = index,
                        videoQuality = item.quality ?: VideoQuality.tiny,
                        width = item.width,
                        height = item.height
                    )
                }

            collector.emit(videoQualities)
        }

    }

}

suspend fun Flow<List<YoutubeItem>>.getVideoQualities(): Flow<List<VideoQualityDialog>> =
    ItemVideoQualityFlow(this)

/*
 * Turns the list of all downloads into related videos, keeping only finished downloads that have a
 * stored video URI.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadedData
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus

internal class MoreDownloadedCollector(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke(dataState: DataState<List<DownloadedData>>) {
        // Any other state emits nothing, so the related list keeps its previous value.
        if (dataState is DataState.Success) {
            // For example, with three downloads (one DONE with a URI, one DONE without, one
            // unfinished), a single video is emitted.
            val moreDownloaded = dataState.data.filter {
                it.downloadStatus == DownloadStatus.DONE
            }.filter {
                it.downloadData.videoUri.isNotEmpty()
            }
            val moreVideos = moreDownloaded.map {
                it.downloadData.video
            }
            viewModel.mutableRelatedData.emit(moreVideos)
        }
    }
}

/*
 * Handles each stored download record: a null record or an empty video URI sets the error flag and
 * stops.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData

internal class DownloadedMediaCollector(
    private val viewModel: PlayerViewModel
) {

    suspend operator fun invoke(downloadData: DownloadData?) {
        if (downloadData == null) {
            viewModel.mutableError.emit(true)
            return
        }
        if (downloadData.videoUri.isEmpty()) {
            viewModel.mutableError.emit(true)
            return
        }
        // Otherwise the download's type is emitted as the ready state before offline preparation
        // starts.
        viewModel.mutableReadyState.emit(downloadData.type)
        viewModel.prepareInitOfflineMedia(downloadData)
    }
}

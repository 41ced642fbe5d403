/*
 * After a two-second wait, subscribes to the download record of the item now playing and feeds
 * every emission to one shared collector.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DownloadedMediaLauncher(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        delay(2_000)
        // The call returns once collection is launched, and collection then lasts as long as the
        // view model scope.
        viewModel.downloadRepository.getSingleDownloadData(viewModel.currentPlayingNow.value)
            .onEach(DownloadedMediaCollector(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}

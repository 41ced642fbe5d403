/*
 * Subscribes to every download record and lets one collector turn each emission into the related
 * video list; collection runs in the view model scope beyond this call.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MoreDownloadedLauncher(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.downloadRepository.getAllDownload()
            .onEach(MoreDownloadedCollector(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}

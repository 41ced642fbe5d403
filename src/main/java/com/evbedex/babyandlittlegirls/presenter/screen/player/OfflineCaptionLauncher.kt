/*
 * Watches the stored captions for the item now playing and passes each non-null list to the
 * caption collector.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OfflineCaptionLauncher(private val viewModel: PlayerViewModel) {

    /**
     * The call returns right after launching, and null emissions from the repository are skipped
     * rather than treated as an empty list.
     */
    suspend operator fun invoke() {
        // The caption flow runs in the view model scope.
        viewModel.localRepository.getCaptionByContentId(viewModel.currentPlayingNow.value.ids)
            .filterNotNull()
            .onEach(OfflineCaptionCollector(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}

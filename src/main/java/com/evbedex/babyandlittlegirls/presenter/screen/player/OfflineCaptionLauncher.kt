package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OfflineCaptionLauncher(private val viewModel: PlayerViewModel) {

    suspend operator fun invoke() {
        // The cast assumes the current item is a Video and throws otherwise. The caption flow runs
        // in the view model scope.
        viewModel.localRepository.getCaptionByContentId((viewModel.currentPlayingNow.value as Video).ids)
            .filterNotNull()
            .onEach(OfflineCaptionCollector(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}

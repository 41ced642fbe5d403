package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DownloadedMediaLauncher(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        // This call suspends for two seconds before the lookup starts, so the caller waits that
        // long.
        delay(2_000)
        // The cast throws if the current item is not a Video.
        viewModel.downloadRepository.getSingleDownloadData(viewModel.currentPlayingNow.value as Video)
            .onEach(DownloadedMediaCollector(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}

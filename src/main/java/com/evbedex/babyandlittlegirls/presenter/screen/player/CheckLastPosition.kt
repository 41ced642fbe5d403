package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects the stored last position for the current ids; a null position is skipped, so no start
 * position is emitted.
 */
suspend fun PlayerViewModel.checkLastPosition() {
    localRepository.getHistoryLastPosition(
        contentId = currentPlayingNow.value.ids
    ).onEach { startPosition ->
        startPosition?.let { mutableStartPosition.emit(it) }
    }.launchIn(viewModelScope)
}

package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects the stored last position for the current ids; a null position is skipped, so no start
 * position is emitted, and so is one that comes once another video plays.
 */
suspend fun PlayerViewModel.checkLastPosition() {
    val ids = currentPlayingNow.value.ids
    localRepository.getHistoryLastPosition(
        contentId = ids
    ).onEach { startPosition ->
        if (currentPlayingNow.value.ids == ids) startPosition?.let { mutableStartPosition.emit(it) }
    }.launchIn(viewModelScope)
}

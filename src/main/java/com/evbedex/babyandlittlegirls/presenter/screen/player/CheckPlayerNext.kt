package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Applies the stored play-next setting to the view model whenever it changes.
 */
suspend fun PlayerViewModel.checkPlayerNext() {
    // Each stored change is applied straight away.
    localRepository.getPlayNext().onEach { playNext ->
        setPlayNext(playNext)
    }.launchIn(viewModelScope)
}

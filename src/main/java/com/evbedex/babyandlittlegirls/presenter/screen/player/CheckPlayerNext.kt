package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Applies the stored play-next setting to the view model whenever it changes.
 */
suspend fun PlayerViewModel.checkPlayerNext() {
    // The lambda value is the play-next setting, despite its name; each stored change is applied
    // straight away.
    localRepository.getPlayNext().onEach { userCaption ->
        setPlayNext(userCaption)
    }.launchIn(viewModelScope)
}

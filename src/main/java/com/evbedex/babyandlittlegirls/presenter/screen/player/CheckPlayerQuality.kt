/*
 * Starts collecting the stored quality in viewModelScope and emits each value, paired with true,
 * into mutableUserQuality.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun PlayerViewModel.checkPlayerQuality() {
    localRepository.getPlayerQuality().onEach { userQuality ->
        mutableUserQuality.emit(Pair(userQuality, true))
    }.launchIn(viewModelScope)
}

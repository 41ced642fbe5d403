/*
 * Runs the start use case in the view model scope and routes each emitted state to onStartUpState.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun MainViewModel.onStartUp() {
    startUseCase().onEach { state ->
        onStartUpState(state = state)
    }.launchIn(scope = viewModelScope)
}

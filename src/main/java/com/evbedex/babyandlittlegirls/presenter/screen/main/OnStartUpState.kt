/*
 * Maps startup data states onto the splash, app data and offline-mode flows.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.extension.DataState

internal suspend fun MainViewModel.onStartUpState(state: DataState<AppData>) {
    when (state) {
        is DataState.Loading -> splashLoadingState.emit(true)
        is DataState.Success -> {
            splashLoadingState.emit(false)
            appDataState.emit(state.data)
        }

        is DataState.Error -> {
            // On error, the app switches to offline mode before the splash loading flag is
            // cleared.
            offlineModeState.emit(true)
            splashLoadingState.emit(false)
        }
    }
}

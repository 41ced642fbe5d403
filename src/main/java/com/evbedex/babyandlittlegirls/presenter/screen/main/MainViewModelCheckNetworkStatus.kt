/*
 * Collects networkStatusTracker.networkStatus for the life of viewModelScope and passes each
 * status on to networkStatusState.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal fun MainViewModel.checkNetworkStatus() {
    viewModelScope.launch {
        // The outer launch only starts collection; launchIn makes its own job in the same scope.
        networkStatusTracker.networkStatus.onEach { status ->
            if (status != networkStatus.value) {
                networkStatusState.emit(status)
            }
        }.launchIn(viewModelScope)
    }
}

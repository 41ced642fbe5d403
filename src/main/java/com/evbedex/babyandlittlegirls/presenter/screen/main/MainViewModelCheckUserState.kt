/*
 * Launches mainRepository.checkUserData() in viewModelScope, so callers do not wait for it.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MainViewModel.checkUserState() {
    viewModelScope.launch {
        mainRepository.checkUserData()
    }
}

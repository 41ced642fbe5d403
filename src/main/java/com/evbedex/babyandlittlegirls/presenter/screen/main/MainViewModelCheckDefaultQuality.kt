/*
 * Starts a coroutine in viewModelScope that calls localRepository.defaultQuality() and does not
 * use any result.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MainViewModel.checkDefaultQuality() {
    viewModelScope.launch {
        localRepository.defaultQuality()
    }
}

/*
 * Collects localRepository.getAdmobData(); each value goes into admobDataState and then triggers
 * banner, native, open and interstitial requests.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal fun MainViewModel.getAdmobData() {
    viewModelScope.launch {
        localRepository.getAdmobData().onEach { admobData ->
            admobDataState.emit(admobData)
            // The data is emitted before these calls, so each new emission re-runs all four
            // requests in order.
            getAdmobBanner()
            getAdmobNative()
            getAdmobOpenAd()
            getAdmobInterstitial()
        }.launchIn(viewModelScope)
    }
}

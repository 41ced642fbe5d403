/*
 * Shows an app-open ad and passes each reported status to a new OpenAdViewedCollector.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.appopen.AppOpenAd

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OpenAdViewedLauncher(
    private val viewModel: MainViewModel,
    private val activity: Activity,
    private val ad: AppOpenAd
) {
    fun launch() {
        // Collection lives in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // not when the activity is destroyed.
        viewModel.admobManager.showOpenAd(activity, ad)
            .onEach { OpenAdViewedCollector(viewModel).collect(it) }
            .launchIn(viewModel.viewModelScope)
    }
}

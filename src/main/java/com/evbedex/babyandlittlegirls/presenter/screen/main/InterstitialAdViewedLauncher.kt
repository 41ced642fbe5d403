/*
 * Shows an interstitial ad and routes each status the show reports to a new
 * InterstitialAdViewedCollector.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.interstitial.InterstitialAd

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class InterstitialAdViewedLauncher(
    private val viewModel: MainViewModel,
    private val activity: Activity,
    private val ad: InterstitialAd
) {
    fun launch() {
        // launchIn returns at once; collection runs in viewModelScope and stops when the ViewModel
        // is cleared.
        viewModel.admobManager.showInterstitialAd(activity, ad)
            .onEach { InterstitialAdViewedCollector(viewModel).collect(it) }
            .launchIn(viewModel.viewModelScope)
    }
}

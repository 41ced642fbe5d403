/*
 * Starts collecting interstitial ad updates in viewModelScope, passes each one to
 * handleInterstitialAdStatus, and stores the running job in interstitialAdJob.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MainViewModel.startAdmobInterstitialRequest(adUnitId: String) = admobManager
    .requestInterstitialAd(adUnitId)
    .onEach(this::handleInterstitialAdStatus)
    .launchIn(viewModelScope)
    .let { job -> interstitialAdJob = job }

/*
 * Launches native ad updates into handleNativeAdStatus within viewModelScope and records the
 * collection job in nativeAdJob.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MainViewModel.startAdmobNativeRequest(adUnitId: String) = admobManager
    .requestNativeAd(adUnitId)
    .onEach(this::handleNativeAdStatus)
    .launchIn(viewModelScope)
    .let { job -> nativeAdJob = job }

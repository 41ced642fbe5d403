/*
 * Collects app-open ad updates for adId in viewModelScope through handleOpenAdStatus, keeping the
 * job in openAdJob.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MainViewModel.startAdmobOpenAdRequest(adId: String) = admobManager
    .requestOpenAd(adId)
    .onEach(this::handleOpenAdStatus)
    .launchIn(viewModelScope)
    .let { job -> openAdJob = job }

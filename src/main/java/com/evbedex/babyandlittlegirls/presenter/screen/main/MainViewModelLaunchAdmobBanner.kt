/*
 * Collects the (AdStatus, value) pairs from admobManager.requestBanner in viewModelScope and keeps
 * the collecting job in bannerAdJob.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.common.BannerAdState
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.hours

internal fun MainViewModel.launchAdmobBanner(adUnitId: String, adSize: AdSize) {
    bannerAdJob = admobManager.requestBanner(adUnitId, adSize).onEach {
        when (it.first) {
            AdStatus.LOADED -> {
                // A loaded banner expires one hour after load; loaded at t ms, it expires at t +
                // 3600000 ms.
                val expire = System.currentTimeMillis() + 1.hours.inWholeMilliseconds
                bannerAdState.emit(BannerAdState(it.first, it.second, expire))
            }

            // Both FAILED and CLICKED call bannerAdAction. Every other status is ignored.
            AdStatus.FAILED -> {
                bannerAdAction()
            }

            AdStatus.CLICKED -> {
                bannerAdAction()
            }

            else -> {}
        }
    }.launchIn(viewModelScope)
}

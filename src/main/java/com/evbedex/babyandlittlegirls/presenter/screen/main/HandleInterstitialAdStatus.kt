/*
 * Turns interstitial ad status updates into view model effects: LOADED emits the ad in
 * interstitialAdState with a two-hour expiry, FAILED and CLICKED both call interstitialAdAction,
 * and any other status is ignored.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.common.InterstitialAdState
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun MainViewModel.handleInterstitialAdStatus(
    statusAndAd: Pair<AdStatus, InterstitialAd?>,
) {
    val (adStatus, interstitialAd) = statusAndAd
    when (adStatus) {
        // Two hours is 7,200,000 ms, so an ad loaded at epoch time 1,000 expires at 7,201,000.
        AdStatus.LOADED -> InterstitialAdState(
            status = adStatus,
            interstitialAd = interstitialAd,
            expire = System.currentTimeMillis() + 2.toDuration(DurationUnit.HOURS).inWholeMilliseconds
        ).let { interstitialAdState.emit(it) }

        AdStatus.FAILED -> interstitialAdAction()
        AdStatus.CLICKED -> interstitialAdAction()
        else -> Unit
    }
}

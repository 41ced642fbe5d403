/*
 * Handles native ad status updates: LOADED emits the ad in nativeAdState with a one-hour expiry,
 * FAILED and CLICKED call nativeAdAction, and any other status does nothing.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.common.NativeAdState
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun MainViewModel.handleNativeAdStatus(
    statusAndAd: Pair<AdStatus, NativeAd?>,
) {
    val (adStatus, nativeAd) = statusAndAd
    when (adStatus) {
        // One hour adds 3,600,000 ms to the current epoch time in milliseconds.
        AdStatus.LOADED -> NativeAdState(
            status = adStatus,
            nativeAd = nativeAd,
            expire = System.currentTimeMillis() + 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds,
        ).let { nativeAdState.emit(it) }

        AdStatus.FAILED -> nativeAdAction()
        AdStatus.CLICKED -> nativeAdAction()
        else -> Unit
    }
}

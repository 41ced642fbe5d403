/*
 * Turns app-open ad status updates into state: LOADED emits an OpenAdState that expires three
 * hours later, FAILED and CLICKED call openAdAction, and anything else does nothing.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.common.OpenAdState
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun MainViewModel.handleOpenAdStatus(
    statusAndAd: Pair<AdStatus, AppOpenAd?>,
) {
    val (adStatus, openAd) = statusAndAd
    when (adStatus) {
        // Three hours adds 10,800,000 ms to the current epoch time.
        AdStatus.LOADED -> OpenAdState(
            status = adStatus,
            appOpenAd = openAd,
            expire = System.currentTimeMillis() + 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds,
        ).let { openAdState.emit(it) }

        AdStatus.FAILED -> openAdAction()
        AdStatus.CLICKED -> openAdAction()
        else -> Unit
    }
}

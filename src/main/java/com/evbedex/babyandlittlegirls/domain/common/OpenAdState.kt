/*
 * Pairs an AppOpenAd, which may be null, with its AdStatus and a Long expire value.
 */
package com.evbedex.babyandlittlegirls.domain.common

import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.appopen.AppOpenAd

data class OpenAdState(
    val status: AdStatus,
    val appOpenAd: AppOpenAd?,
    val expire: Long
)

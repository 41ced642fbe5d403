/*
 * Holds an interstitial ad, which may be null, with its AdStatus and a Long expire value, as an
 * immutable data class.
 */
package com.evbedex.babyandlittlegirls.domain.common

import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.interstitial.InterstitialAd

data class InterstitialAdState(
    val status: AdStatus,
    val interstitialAd: InterstitialAd?,
    val expire: Long
)

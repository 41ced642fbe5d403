/*
 * Pairs a NativeAd, which may be null, with its AdStatus and a Long expire value.
 */
package com.evbedex.babyandlittlegirls.domain.common

import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdState(
    val status: AdStatus,
    val nativeAd: NativeAd?,
    val expire: Long
)

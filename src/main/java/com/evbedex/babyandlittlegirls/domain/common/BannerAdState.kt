/*
 * Pairs a banner AdView, which may be null, with its AdStatus and a Long expire value.
 */
package com.evbedex.babyandlittlegirls.domain.common

import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.AdView

data class BannerAdState(
    val status: AdStatus,
    val adView: AdView?,
    val expire: Long
)

/*
 * Writes each loaded native ad into a caller-held ObjectRef, replacing any earlier one, so the
 * holder can read it later.
 */
package com.evbedex.babyandlittlegirls.domain.admob

import com.google.android.gms.ads.nativead.NativeAd

import kotlin.jvm.internal.Ref

class NativeAdRefListener (
    val adRef: Ref.ObjectRef<NativeAd?>
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adRef.element = nativeAd
    }
}

/*
 * Shows an AdMob native ad in Compose by hosting a FrameLayout through AndroidView. The ad and
 * size flag live in remembered state that a LaunchedEffect refreshes when the arguments change.
 * Each update pass inflates the small or large layout, fills its NativeAdView with the matching
 * populate helper and puts it in the frame in place of the old one.
 */
package com.evbedex.babyandlittlegirls.presenter.component.admob

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evbedex.babyandlittlegirls.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

@SuppressLint("InflateParams", "MissingInflatedId")
@Composable
fun AdmobNativeView(modifier: Modifier = Modifier, nativeAd: NativeAd, withMedia: Boolean, isLarge: Boolean) {
    // Held as state so the update block, which reads ad.value, runs again when the effect swaps in
    // a new ad.
    val ad = remember { mutableStateOf(nativeAd) }
    val large = remember { mutableStateOf(isLarge) }

    // Keep the remembered state in sync with the latest arguments
    LaunchedEffect(nativeAd, isLarge) {
        ad.value = nativeAd
        large.value = isLarge
    }
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            FrameLayout(context).apply {
                // Fills the width and lets the height follow the inflated ad layout.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
        },
        update = { frameLayout ->
            val inflater = LayoutInflater.from(frameLayout.context)

            val adViewLayout = inflater.inflate(
                if (large.value) R.layout.native_ad_large else R.layout.native_ad_small, null, false
            ).findViewById<NativeAdView>(if (large.value) R.id.large_nativeAdViews else R.id.nativeAdViews)

            if (large.value) populateAdmobNativeLarge(ad.value, adViewLayout, withMedia) else populateAdmobNative(
                ad.value,
                adViewLayout,
                withMedia
            )
            if (frameLayout.childCount > 0) {
                // Removes the previously added ad view, so after each update the frame holds only
                // the newly inflated one.
                frameLayout.removeAllViews()
            }
            frameLayout.addView(adViewLayout)
        })
}

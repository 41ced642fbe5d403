package com.evbedex.babyandlittlegirls.presenter.component.admob

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdView

/**
 * Hosts the loaded banner; shows nothing while there is none. The AdView is moved out of any
 * earlier host first, since a view can have only one parent.
 */
@Composable
fun AdmobBannerView(modifier: Modifier = Modifier, adView: AdView?) {
    // No space is reserved while there is no ad.
    if (adView == null) return
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context -> FrameLayout(context) },
        update = { frameLayout ->
            if (adView.parent != frameLayout) {
                (adView.parent as? ViewGroup)?.removeView(adView)
                // Drops any earlier child so the frame only ever holds this one ad view.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
        })
}

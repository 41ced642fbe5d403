package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.evbedex.babyandlittlegirls.presenter.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsJobTest {
    @get:Rule val app = AppRule()

    /**
     * Waits for both the app-open and interstitial ads, backdates the open ad's expiry if asked,
     * then sends the app to the background and back. Returns the view model and the open ad.
     */
    private fun launchAndReturn(expired: Boolean) = app.launch().activity.mainViewModel.let { viewModel ->
        app.settleUntil { viewModel.openAdView.value != null && viewModel.interstitialAdView.value != null }
        // An expiry 1 ms in the past makes the ad expired by the time the app returns.
        if (expired) viewModel.openAdState.value = viewModel.openAdView.value!!.copy(expire = System.currentTimeMillis() - 1)
        val ad = viewModel.openAdView.value!!.appOpenAd!!
        // A set fullScreenContentCallback is how these tests tell the ad was shown, and it is
        // unset before the app leaves.
        assertNull(ad.fullScreenContentCallback)
        // The user leaves the app and comes back.
        app.controller.pause().stop()
        app.controller.start().resume()
        // One second for the return to show the ad.
        app.settle(1_000)
        viewModel to ad
    }

    /** A guest gets every ad from the start config's unit ids; the app-open ad shows when the app comes back. */
    @Test
    fun guestGetsTheAdsAndTheOpenAdShowsOnReturn() {
        val (viewModel, ad) = launchAndReturn(expired = false)
        assertNotNull(viewModel.bannerAdView.value)
        assertNotNull(viewModel.nativeAdView.value)
        assertEquals(AdStatus.LOADED, viewModel.interstitialAdView.value!!.status)
        assertNotNull(ad.fullScreenContentCallback)
    }

    /** An expired app-open ad is never shown on return. */
    @Test
    fun expiredOpenAdIsNotShown() {
        val (_, ad) = launchAndReturn(expired = true)
        assertNull(ad.fullScreenContentCallback)
    }
}

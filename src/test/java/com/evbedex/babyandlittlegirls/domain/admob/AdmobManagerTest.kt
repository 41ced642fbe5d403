/*
 * Drives AdmobManager's native and interstitial flows against a plain Application and a bare
 * Activity, reading the status half of each emitted pair.
 */
package com.evbedex.babyandlittlegirls.domain.admob

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdmobManagerTest {

    /** A native ad arrives with LOADED; a shown interstitial counts as VIEWED, its dismissal as CLICKED. */
    @Test
    fun nativeAdLoadsAndAnInterstitialIsViewedThenClosed() = runBlocking {
        val manager = AdmobManager(ApplicationProvider.getApplicationContext<Application>())
        // first() suspends until the first pair arrives and then stops collecting, so only the
        // opening status is checked.
        val (status, nativeAd) = manager.requestNativeAd("native-unit").first()
        assertEquals(AdStatus.LOADED, status)
        assertNotNull(nativeAd)

        // The !! fails the test if the first emission carries no interstitial.
        val interstitial = manager.requestInterstitialAd("interstitial-unit").first().second!!
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // take(2) ends collection after two emissions, so the test finishes once VIEWED and
        // CLICKED arrive; map keeps only each pair's status.
        val shown = manager.showInterstitialAd(activity, interstitial).take(2).map { it.first }.toList()
        assertEquals(listOf(AdStatus.VIEWED, AdStatus.CLICKED), shown)
    }
}

/*
 * Wraps Google Mobile Ads loading and showing in cold callbackFlows that report progress as pairs
 * of an AdStatus and an ad object or null. Nothing happens until a flow is collected. Collecting
 * starts one load or show, and the SDK callbacks push pairs into the channel. The flow stays open
 * until the collector cancels. The load methods hand back the loaded AppOpenAd or InterstitialAd
 * with LOADED, which the caller passes to the matching show method, so loading must come first.
 * Only the injected application context is shared, and each collection makes a fresh request.
 */
package com.evbedex.babyandlittlegirls.domain.admob

import android.app.Activity
import android.content.Context
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class AdmobManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Each collection builds a new AdView. distinctUntilChanged drops a pair equal to the one just
     * emitted, so two FAILED-to-null pairs in a row reach the collector once.
     */
    fun requestBanner(unitId: String, adSize: AdSize) = callbackFlow {
        val adView = AdView(context).apply {
            this.setAdSize(adSize)
            this.adUnitId = unitId
        }

        val adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // trySend never suspends; the isSuccess result is read but not used.
                trySend(AdStatus.LOADED to adView).isSuccess
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                trySend(AdStatus.FAILED to null).isSuccess
            }

            override fun onAdClosed() {
                super.onAdClosed()
                trySend(AdStatus.CLICKED to null).isSuccess
            }
        }

        adView.adListener = adListener

        // 20 * 60000 gives 1,200,000 ms, the same 20 minutes that the Duration form below yields.
        adView.loadAd(
            AdRequest.Builder().setHttpTimeoutMillis(20 * 60000).build()
        )

        // callbackFlow throws IllegalStateException if its block returns without awaitClose. This
        // suspends until the collector cancels, then empties the view's children.
        awaitClose {
            adView.removeAllViews()
        }

    }.distinctUntilChanged()

    /**
     * Emits LOADED with the InterstitialAd, or FAILED with null, for a single load per collection.
     */
    fun requestInterstitialAd(unitId: String) = callbackFlow {
        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                trySend(AdStatus.LOADED to interstitialAd).isSuccess
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                trySend(AdStatus.FAILED to null).isSuccess
            }
        }

        // 20.minutes.inWholeMilliseconds is 1,200,000, well inside Int range, so toInt loses
        // nothing.
        InterstitialAd.load(
            context,
            unitId,
            AdRequest.Builder().setHttpTimeoutMillis(20.minutes.inWholeMilliseconds.toInt())
                .build(),
            adLoadCallback
        )

        // Empty cleanup keeps the flow open after its one result and releases nothing on cancel.
        awaitClose {

        }

    }.distinctUntilChanged()

    /**
     * Same pattern as the interstitial load, for an AppOpenAd that is later passed to showOpenAd.
     */
    fun requestOpenAd(unitId: String) = callbackFlow {
        val callback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                trySend(AdStatus.LOADED to appOpenAd).isSuccess
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                trySend(AdStatus.FAILED to null).isSuccess
            }
        }

        AppOpenAd.load(
            /* context = */ context,
            /* adUnitId = */ unitId,
            /* adRequest = */ AdRequest.Builder()
                .setHttpTimeoutMillis(20.minutes.inWholeMilliseconds.toInt()).build(),
            /* loadCallback = */ callback
        )

        awaitClose {

        }

    }.distinctUntilChanged()

    fun requestNativeAd(unitId: String) = callbackFlow {
        // Shared by the forNativeAd lambda, which writes it, and by both the listener and the
        // cleanup, which read it.
        var nativeAd: NativeAd? = null

        val listener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Sends whatever nativeAd holds at this moment, which is null if forNativeAd has
                // not run yet.
                trySend(AdStatus.LOADED to nativeAd).isSuccess
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                trySend(AdStatus.FAILED to null).isSuccess
            }
        }

        val adLoader = AdLoader
            .Builder(context, unitId)
            .forNativeAd { nativeAd = it }
            .withAdListener(listener)
            .withNativeAdOptions(
                NativeAdOptions
                    .Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build()
            ).build()

        adLoader.loadAd(AdRequest.Builder().setHttpTimeoutMillis(20 * 60000).build())

        // The ad is destroyed on cancel, so a collector must stop using the emitted NativeAd once
        // it stops collecting.
        awaitClose {
            nativeAd?.destroy()
        }

    }.distinctUntilChanged()

    /**
     * Emits VIEWED when the ad is dismissed and FAILED if it cannot be shown.
     */
    fun showOpenAd(activity: Activity, appOpenAd: AppOpenAd) = callbackFlow {
        val fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                trySend(AdStatus.VIEWED to null).isSuccess
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                trySend(AdStatus.FAILED to null).isSuccess
            }

        }

        // The callback is assigned before show so that no full-screen event is missed.
        appOpenAd.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd.show(activity)

        awaitClose {

        }

    }.distinctUntilChanged()

    /**
     * A normal run emits VIEWED when the ad appears, then CLICKED on dismissal; both pass
     * distinctUntilChanged because they differ.
     */
    fun showInterstitialAd(activity: Activity, interstitialAd: InterstitialAd) = callbackFlow {
        val fullScreenCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                trySend(AdStatus.CLICKED to null).isSuccess
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                trySend(AdStatus.FAILED to null).isSuccess
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                trySend(AdStatus.VIEWED to null).isSuccess
            }
        }

        interstitialAd.fullScreenContentCallback = fullScreenCallback

        interstitialAd.show(activity)

        // Keeps the flow open until the collector cancels; the ad itself is left untouched.
        awaitClose {

        }
    }.distinctUntilChanged()
}

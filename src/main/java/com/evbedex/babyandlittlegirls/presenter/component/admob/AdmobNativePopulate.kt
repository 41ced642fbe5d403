/*
 * Binds one NativeAd into a NativeAdView for either of two layouts that differ only in their view
 * ids: each public function passes its layout's id set to the private populate extension, which
 * does all the work. When adView is null the safe call skips binding and the function returns
 * null.
 */
package com.evbedex.babyandlittlegirls.presenter.component.admob

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.evbedex.babyandlittlegirls.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Binds the ad to the native_ad_small layout. */
fun populateAdmobNative(nativeAd: NativeAd, adView: NativeAdView?, withMedia: Boolean) =
    adView?.populate(
        nativeAd, withMedia, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon,
        R.id.ad_advertiser, R.id.ad_stars, R.id.ad_price, R.id.ad_store, R.id.ad_media, R.id.card_ad_media
    )

/** Binds the ad to the native_ad_large layout. */
fun populateAdmobNativeLarge(nativeAd: NativeAd, adView: NativeAdView?, withMedia: Boolean) =
    adView?.populate(
        nativeAd, withMedia, R.id.large_ad_headline, R.id.large_ad_body, R.id.large_ad_call_to_action,
        R.id.large_ad_app_icon, R.id.large_ad_advertiser, R.id.large_ad_stars, R.id.large_ad_price,
        R.id.large_ad_store, R.id.large_ad_media, R.id.large_card_ad_media
    )

/**
 * Registers each asset view with the ad view and fills it; an asset the ad lacks hides its view,
 * and the media card shows only when withMedia is set.
 */
private fun NativeAdView.populate(
    ad: NativeAd, withMedia: Boolean, headline: Int, body: Int, callToAction: Int, icon: Int,
    advertiser: Int, stars: Int, price: Int, store: Int, media: Int, mediaCard: Int
) {
    // Unlike the other text assets the headline is never hidden, so an ad without one leaves an
    // empty but visible view. An id missing from the layout makes findViewById return null, and
    // that null is what gets registered.
    setHeadlineView(findViewById<TextView>(headline)?.apply { text = ad.headline })
    setBodyView(findViewById<TextView>(body)?.apply { text = ad.body; isVisible = ad.body != null })
    setCallToActionView(findViewById<Button>(callToAction)?.apply {
        text = ad.callToAction; isVisible = ad.callToAction != null
    })
    setIconView(findViewById<ImageView>(icon)?.apply {
        setImageDrawable(ad.icon?.drawable); isVisible = ad.icon != null
    })
    setAdvertiserView(findViewById<TextView>(advertiser)?.apply {
        text = ad.advertiser; isVisible = ad.advertiser != null
    })
    // A missing rating hides the bar and leaves it at 0; a rating of 4.5 shows 4.5 stars.
    setStarRatingView(findViewById<RatingBar>(stars)?.apply {
        rating = ad.starRating?.toFloat() ?: 0f; isVisible = ad.starRating != null
    })
    setPriceView(findViewById<TextView>(price)?.apply { text = ad.price; isVisible = ad.price != null })
    setStoreView(findViewById<TextView>(store)?.apply { text = ad.store; isVisible = ad.store != null })
    setMediaView(findViewById<MediaView>(media))
    // The card is not registered with the ad view; only its visibility follows withMedia, whether
    // or not the ad carries media content.
    findViewById<View>(mediaCard)?.isVisible = withMedia
    // Attaching the ad comes last, after every asset view above has been registered.
    setNativeAd(ad)
}

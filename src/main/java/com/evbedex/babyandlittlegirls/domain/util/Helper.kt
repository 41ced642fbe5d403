/*
 * Shared top-level helpers: URI and Base64 string coding, Gson-based navigation arguments, time
 * and progress formatting, Android context actions such as toasts, settings, browser, orientation
 * and fullscreen, plus ad sizing, route checks, Coil image requests and ad expiry. Navigation
 * arguments travel as JSON that is then URI-encoded, and they are decoded in the reverse order.
 * setOrientation drives setFullscreen, so both change together.
 */
package com.evbedex.babyandlittlegirls.domain.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

fun String.encodeUri(): String = Uri.encode(this)
fun String.decodeUri(): String = Uri.decode(this)
/**
 * Strips entity-like tokens such as "&amp;" or "nbsp;" and then every remaining '#', so "&#39;"
 * becomes empty.
 */
fun removeHtmlEntities(value: String): String = Pattern.compile("&?[A-Za-z0-9]+;").matcher(value).replaceAll("").replace("#".toRegex(), "")

fun String.decodeBase64(): String =
    String(Base64.decode(this, Base64.DEFAULT), StandardCharsets.UTF_8)

fun String.encodeBase64(): String = String(
    Base64.encode(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
    StandardCharsets.UTF_8
)

/**
 * Reverses encodeNavParams: it URI-decodes first, then parses the JSON into clazz.
 */
fun <T> decodeNavParams(value: String, clazz: Class<T>): T {
    return Gson().fromJson(value.decodeUri(), clazz)
}
fun <T : Any> encodeNavParams(clazz: T): String {
    return Gson().toJson(clazz).encodeUri()
}

/**
 * Recursively unwraps ContextWrapper layers until it reaches an Activity, and returns null if the
 * chain ends in any other kind of Context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

// WebVTT cue times are clock timestamps hh:mm:ss.ttt: 75.2 seconds -> "00:01:15.200".
fun Double.roundToString(): String = Math.round(this * 1000).let {
    // The value is whole milliseconds, and hours are not capped: 3725.5 s becomes 3725500 ms,
    // which gives "01:02:05.500".
    String.format(java.util.Locale.US, "%02d:%02d:%02d.%03d", it / 3600000, it / 60000 % 60, it / 1000 % 60, it % 1000)
}
/**
 * Truncates rather than rounds, so 1999 ms gives "1".
 */
fun Long.formatSec(): String =
    TimeUnit.MILLISECONDS.toSeconds(this).toString()

fun Long.formatMinSec(): String {
    // Zero is shown as "..." instead of "00:00". Minutes are not capped at 59, so 125000 ms gives
    // "02:05" and 3725000 ms gives "62:05".
    return if (this == 0L) {
        "..."
    } else {
        String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(this)))
    }
}
fun Context.message(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
fun getRawResourceAsString(context: Context, resourceId: Int): String {
    val inputStream = context.resources.openRawResource(resourceId)
    // Sizes the buffer from available() and fills it with a single read() call.
    val bytes = ByteArray(inputStream.available())
    inputStream.read(bytes)
    inputStream.close()
    return String(bytes)
}
fun Context.openLanguageSetting() {
    startActivity(Intent().apply {
        component = ComponentName(
            "com.android.settings",
            "com.android.settings.Settings\$LanguageAndInputSettingsActivity"
        )
    })
}
fun Context.setOrientation(isLandscape: Boolean) {
    // Throws ClassCastException for any Context that is not itself an Activity, unlike
    // findActivity, which unwraps the chain.
    val activity = this as Activity
    activity.setFullscreen(isLandscape)
    activity.requestedOrientation = if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    else ActivityInfo.SCREEN_ORIENTATION_SENSOR
}
fun Activity.setFullscreen(isFullscreen: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // In fullscreen the bars reappear briefly when swiped and then hide again. Otherwise a swipe
    // shows them normally.
    controller.systemBarsBehavior =
        if (isFullscreen) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        else WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
    if (isFullscreen) controller.hide(WindowInsetsCompat.Type.systemBars())
    else controller.show(WindowInsetsCompat.Type.systemBars())
}
fun Context.openBrowser(uri: String) {
    startActivity(Intent(Intent.ACTION_VIEW).apply { uri.also {
        data = it.toUri()
    } })
}

fun bannerAdSize(context: Context, width: Int): AdSize {
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        context,
        width
    )
}

/**
 * Matches only the four MainRoute names, and a null route gives false.
 */
fun isMainRoute(currentRoute: String?): Boolean =
    currentRoute == MainRoute.HOME.name
            || currentRoute == MainRoute.EXPLORE.name
            || currentRoute == MainRoute.FAVORITE.name
            || currentRoute == MainRoute.PROFILE.name

/**
 * Returns a 0..1 fraction, not a percent: 30000 of 120000 gives 3000000f / 120000 = 25, then 0.25.
 * With a zero duration the result is Infinity or NaN, and no exception is thrown.
 */
fun recentPercentCalculation(lastPosition: Long, totalDuration: Long) =
    lastPosition.times(100f).div(totalDuration).div(100f)


/**
 * data.toString() serves as both the memory and disk cache key, so inputs with equal string forms
 * share cache entries.
 */
fun imageLoader(context: Context, data: Any) =
    ImageRequest.Builder(context)
        .data(data)
        .memoryCacheKey(data.toString())
        .diskCacheKey(data.toString())
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .build()

/**
 * expire is an epoch-millisecond timestamp, and the ad counts as expired only once the current
 * time is strictly past it.
 */
fun isAdExpired(expire: Long) = System.currentTimeMillis() > expire

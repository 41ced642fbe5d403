/*
 * Gives the offline tests access to the app's Hilt singletons (its Room database, ExoPlayer
 * download manager and cache) and to helpers built on them. A test first calls validatedNetwork so
 * the active network meets download requirements. It then hooks DownloadServiceRunner.pump into
 * AppRule's settling, so ServiceDownload intents reach a service while the screen is driven. The
 * row, caption and state readers query Room and ExoPlayer's download index directly for
 * assertions, and the AppRule extensions scroll or go back and then settle.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.exoplayer2.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.App
import com.evbedex.babyandlittlegirls.SingletonComponentImpl
import com.evbedex.babyandlittlegirls.domain.download.ServiceDownload
import com.evbedex.babyandlittlegirls.presenter.AppRule
import com.evbedex.babyandlittlegirls.source.local.AppDatabase
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's singletons, as its Hilt component holds them. */
val component: SingletonComponentImpl
    get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl
/**
 * Each read goes back to the component's provider and casts its result to the concrete class the
 * tests query.
 */
val database get() = component.provideAppDatabaseProvider.get() as AppDatabase
val downloadManager get() = component.provideDownloadManagerProvider.get() as DownloadManager
val cache get() = component.provideSimpleCacheProvider.get() as SimpleCache

/** A device on a validated network, as ExoPlayer's and WorkManager's network requirements ask. */
fun validatedNetwork() {
    val cm = ApplicationProvider.getApplicationContext<App>().getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // Attaches the internet, validated and wifi capabilities to whichever network is active now,
    // so code that asks for its capabilities sees them.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Hands every intent the app starts for ServiceDownload to one running service, as the system does. */
class DownloadServiceRunner {
    /**
     * Built from the first ServiceDownload intent and reused for every later one, so the service
     * is created only once per runner.
     */
    var controller: ServiceController<ServiceDownload>? = null
    /**
     * Increases by one for each delivered intent, so successive startCommand calls get ids 1, 2, 3
     * and so on.
     */
    private var startId = 0

    /**
     * Runs when the runner is constructed, which is before the test's App builds its download
     * manager.
     */
    init {
        // DownloadService keeps its managers in a static map, which outlives the App of an earlier test.
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Drains the intents started since the last call; each nextStartedService read removes one,
     * and the loop returns once none are left.
     */
    fun pump() {
        val shadowApp = shadowOf(ApplicationProvider.getApplicationContext<App>())
        while (true) {
            val intent: Intent = shadowApp.nextStartedService ?: return
            // Intents for other services are consumed here and not delivered.
            if (intent.component?.className != ServiceDownload::class.java.name) continue
            // The first intent both creates the service and is then delivered through startCommand
            // like every later one.
            val c = controller ?: Robolectric.buildService(ServiceDownload::class.java, intent).create().also { controller = it }
            c.withIntent(intent).startCommand(0, ++startId)
        }
    }
}

fun downloadRows() = runBlocking { database.downloadDao().getAllDownloads() }
fun captionRows() = runBlocking { database.downloadCaptionDao().getAllCaption() }
/**
 * Reads each download's state in the cursor's order; use closes the cursor even if reading throws.
 */
fun downloadStates() = downloadManager.downloadIndex.getDownloads().use { c -> List(c.count) { c.moveToPosition(it); c.download.state } }
fun downloadIndexCount() = downloadManager.downloadIndex.getDownloads().use { it.count }

/** Scrolls the first list until a node shows [text]. */
fun AppRule.scrollTo(text: String) {
    // At most six scrolls of 300 each; if the text never appears it returns without error.
    repeat(6) {
        if (nodes(text).isNotEmpty()) return
        scrollDown(300f)
    }
}

fun AppRule.back() {
    // Goes through the activity's back dispatcher, then settles for 1000 ms so the screen change
    // lands before the next step.
    activity.onBackPressedDispatcher.onBackPressed()
    settle(1000)
}

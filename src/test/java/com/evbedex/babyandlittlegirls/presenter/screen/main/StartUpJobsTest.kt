package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.presenter.AppRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartUpJobsTest {
    @get:Rule val app = AppRule()

    /** The splash clears once the start answer is in, and its ad unit ids are saved in Room. */
    @Test
    fun startSavesTheConfigAndClearsTheSplash() {
        app.launch()
        val viewModel = app.activity.mainViewModel
        // Launch returning means the start answer has come back.
        assertFalse(viewModel.isSplashLoading.value)
        assertFalse(viewModel.offlineMode.value)
        // runBlocking takes the first value the Room flow emits, which may be null.
        val admob = runBlocking { viewModel.localRepository.getAdmobData().first() }
        // The banner id comes from the start answer.
        assertEquals("standin-banner", admob?.banner)
    }

    /** A start answer with is_new sends the user to the install screen. */
    @Test
    fun newVersionLeadsToTheInstallScreen() {
        // The finally resets is_new even when the wait fails, so the flag can't carry into another
        // launch on this server.
        try {
            // firstText = null: Home never shows here, so launch waits for no text. The block
            // readies the server for this launch.
            app.launch(firstText = null) { app.server.setNewVersion(true) }
            app.waitForText("A new version of the app is available", substring = true)
        } finally {
            app.server.setNewVersion(false)
        }
    }

    /** A start that fails puts the app in offline mode on the offline videos route. */
    @Test
    fun failedStartLeadsToOfflineMode() {
        // Nothing listens on port 9 of this machine: the backend can't be reached.
        app.launch(firstText = null) { System.setProperty("api.base.url", "http://127.0.0.1:9/api/") }
        app.waitForText("No offline videos yet")
        assertTrue(app.activity.mainViewModel.offlineMode.value)
    }

    /** Losing and regaining the network shows the network message each time. */
    @Test
    fun networkChangesShowTheNetworkMessage() {
        app.launch()
        // Robolectric's ConnectivityManager shadow keeps the callbacks the app registered. Calling
        // them mimics the system losing and regaining the network.
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // The same network object goes to onLost and onAvailable.
        val network = manager.activeNetwork!!
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        app.waitForText("No internet connection")
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        app.waitForText("Back online")
    }
}

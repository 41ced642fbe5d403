package com.evbedex.babyandlittlegirls

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.presenter.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The manifest's App builds the Hilt component and injects itself; the launcher intent starts MainActivity with its view model. */
    @Test
    fun launcherStartsMainActivityThroughTheHiltComponent() {
        StandInServer.start()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(app.workerFactory)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.window.decorView.isAttachedToWindow)
        assertNotNull(activity.mainViewModel)
    }
}

/*
 * Robolectric tests that boot the app from its launcher intent and then check the Hilt graph.
 * launch() starts StandInServer, sets frame timing, builds MainActivity through create, start and
 * resume, and drains the main looper; both tests call it first. The second test asks the activity
 * component for its view-model key set and creates each class through the activity's default
 * factory with one shared argument bundle.
 */
package com.evbedex.babyandlittlegirls

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.util.encodeNavParams
import com.evbedex.babyandlittlegirls.presenter.MainActivity
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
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

    private fun launch(): MainActivity {
        StandInServer.start()
        // Frames are paused and come with the clock at one per 16 ms, so idleFor of one second
        // delivers about 62 frames and endless animations cannot keep the looper busy.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<App>()
        // Fails early if App's workerFactory is still null, before any activity is built.
        assertNotNull(app.workerFactory)
        // The !! fails the test if the manifest declares no launcher activity for the package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** The manifest's App builds the Hilt component and injects itself; the launcher intent starts MainActivity. */
    @Test
    fun launcherStartsMainActivityThroughTheHiltComponent() {
        val activity = launch()
        assertTrue(activity.window.decorView.isAttachedToWindow)
    }

    /** Every view model in the component's map is created by the activity's Hilt factory with its real dependencies. */
    @Test
    fun everyViewModelInTheMapIsCreated() {
        val activity = launch()
        val keys = EntryPoints.get(activity, ActivityComponentImpl::class.java).viewModelKeys
        // Pins the count at 10, so adding or removing a view model without updating this number
        // fails the test.
        assertEquals(10, keys.size)
        val video = Video(101, "farm-101", "Old MacDonald Had a Farm", "thumb", "farm-songs")
        // The same bundle reaches every view model through DEFAULT_ARGS_KEY, so it carries the
        // plain video fields and also params, a whole VideoPlayerParam encoded by encodeNavParams.
        val args = bundleOf(
            "id" to 101, "ids" to "farm-101", "title" to video.title, "thumb" to "thumb", "channelId" to "farm-songs",
            "recentPercent" to 0f, "type" to "PLAYER", "params" to encodeNavParams(VideoPlayerParam(video, false, listOf(video))),
        )
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, args) }
        // Passing the extras explicitly makes the activity's factory see the bundle as navigation
        // arguments.
        val provider = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
        for (key in keys) {
            // Keys are class names, so Class.forName loads each one; a failed creation throws and
            // fails the test, and the key is printed only if the result is null.
            assertNotNull(key, provider[Class.forName(key).asSubclass(ViewModel::class.java)])
        }
    }
}

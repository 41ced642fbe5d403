package com.evbedex.babyandlittlegirls

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app the way its host does, from the launcher intent,
 * against the stand-in server, lets the main looper run until start-up settles and saves a
 * screenshot of the window. `-Dwindow=expanded` gives a tablet-sized window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StandInServer.start()
        val window = System.getProperty("window", "phone")
        // Set before the activity is built, so the first layout already uses this size; any value
        // other than expanded gives the phone size.
        RuntimeEnvironment.setQualifiers(if (window == "expanded") "w1280dp-h800dp-xhdpi" else "w360dp-h640dp-xhdpi")
        // Frames come with the clock, as on a device, so endless animations can't hold the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // 100 rounds of 100 ms advance ten seconds of fake time; the short real sleeps let other
        // threads post their work back to the main looper.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val view = activity.window.decorView
        // The bitmap takes the view's laid-out size; creation throws if layout left the width or
        // height at zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Resolved against the working directory; the window kind in the name keeps phone and
        // expanded runs from overwriting each other.
        val file = File("target/start-$window.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}

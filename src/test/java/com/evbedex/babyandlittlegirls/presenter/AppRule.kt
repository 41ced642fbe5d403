package com.evbedex.babyandlittlegirls.presenter

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.evbedex.babyandlittlegirls.App
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * Starts the app as its host does: the stand-in server, then MainActivity from the launcher
 * intent, with the Compose test APIs on its window. Frames come with the clock, so endless
 * animations (spinners, Lottie) can't keep the looper or Compose from settling.
 */
class AppRule : TestRule {
    val compose = createEmptyComposeRule()
    lateinit var server: StandInServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /** Run at every settle step on the test thread, e.g. to hand started services their intents. */
    val onSettle = mutableListOf<() -> Unit>()

    override fun apply(base: Statement, description: Description): Statement =
        compose.apply(object : Statement() {
            override fun evaluate() {
                base.evaluate()
            }
        }, description)

    /**
     * Starts the stand-ins, runs [before] (a test's own settings), starts the launcher activity
     * (or [startIntent]) and waits until Home shows [firstText].
     */
    fun launch(firstText: String? = "Old MacDonald Had a Farm", startIntent: Intent? = null, before: () -> Unit = {}): AppRule {
        server = StandInServer.start()
        resetWorkManager()
        before()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        compose.mainClock.autoAdvance = false
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = startIntent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle(500)
        controller.windowFocusChanged(true)
        if (firstText != null) waitFor(firstText)
        return this
    }

    /** Lets the clock and the looper run until a node with [text] exists. */
    fun waitFor(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        settleUntil { compose.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodes(hasText(text, substring), useUnmergedTree = true)[0]
    }

    fun settleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            settle(100)
        }
    }

    companion object {
        /** WorkManager keeps its instance in statics, which outlive the App of an earlier test. */
        fun resetWorkManager() {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Advances the frame clock and the main looper by [ms], letting background threads answer. */
    fun settle(ms: Long = 500) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            onSettle.forEach { it() }
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}

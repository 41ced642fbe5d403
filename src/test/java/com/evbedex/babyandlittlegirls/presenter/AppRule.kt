package com.evbedex.babyandlittlegirls.presenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evbedex.babyandlittlegirls.App
import com.evbedex.babyandlittlegirls.presenter.screen.player.PlayerViewModel
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import android.view.ViewRootImpl
import android.view.WindowManagerGlobal
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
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
    /**
     * An empty rule: launch starts the activity, so the server and a test's own settings come
     * before it.
     */
    val compose = createEmptyComposeRule()
    lateinit var server: StandInServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /** Run at every settle step on the test thread, e.g. to hand started services their intents. */
    val onSettle = mutableListOf<() -> Unit>()

    /**
     * The cleanup runs inside the Compose rule's statement, so it is done before the rule's own
     * last idle check.
     */
    override fun apply(base: Statement, description: Description): Statement =
        compose.apply(object : Statement() {
            override fun evaluate() {
                try {
                    base.evaluate()
                } finally {
                    // Account and purchase settings are JVM-wide and would otherwise reach the
                    // next test.
                    System.clearProperty("signin.account.name")
                    System.clearProperty("signin.account.email")
                    BillingClient.setPurchaseForTest(null)
                    // The rule's last idle check can't pass while an endless animation keeps a
                    // layout pending (frames wait for the clock): the window drops the app's views.
                    if (::controller.isInitialized) activity.setContentView(View(activity))
                }
            }
        }, description)

    /**
     * Starts the stand-ins, runs [before] (a test's own settings), starts the launcher activity
     * (or [startIntent]) and waits until Home shows [firstText].
     */
    fun launch(firstText: String? = "Old MacDonald Had a Farm", startIntent: Intent? = null, before: () -> Unit = {}): AppRule {
        server = StandInServer.start()
        resetWorkManager()
        // Runs after the server has started, so settings can use server.url(), and before the
        // activity reads them.
        before()
        // With frames paused, a frame comes only when the clock moves, so an endless animation
        // can't keep an idle call from returning.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The Compose clock also moves only in settle, in step with the 16 ms frame delay.
        compose.mainClock.autoAdvance = false
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = startIntent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle(500)
        // As on a device, the activity's window gets focus; the Compose test APIs don't see a
        // window without it.
        controller.windowFocusChanged(true)
        if (firstText != null) waitForText(firstText)
        return this
    }

    /** Each test signs in with an account of its own: the stand-in server, and the subscribers it keeps, last the whole run. */
    private val account = "ann${++accounts}@example.com"

    /** Launches with the sign-in stand-in's account and signs in from the Profile tab, which stays open; the member backend's user is saved. */
    fun signIn() {
        System.setProperty("signin.account.name", "Ann")
        System.setProperty("signin.account.email", account)
        launch()
        tap("Profile")
        tap("Sign in to your account")
        // The one-tap start reaches the activity as an IntentSender request; wait until it has
        // been made.
        settleUntil { shadowOf(activity).lastIntentSenderRequest != null }
        val request = shadowOf(activity).lastIntentSenderRequest
        request.send()
        // Sending the request starts the chooser; the intent it started is handed back as the
        // chooser's RESULT_OK answer.
        val chooserAnswer = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, chooserAnswer)
        waitForText("Ann")
        // Seeing the name isn't enough: wait until the view model holds the user saved for this
        // account.
        settleUntil { activity.mainViewModel.userState.value?.email == account }
    }

    /** Signs in, then buys the subscription from Profile (see [buySubscription]). */
    fun subscribe() {
        signIn()
        tap("Subscribe")
        buySubscription()
    }

    /**
     * In the open subscribe dialog: Subscribe now, with a purchase that this test hands the store
     * and whose token the member backend accepts for the signed-in account; waits until the
     * account is a subscriber.
     */
    fun buySubscription() {
        // Set before the tap, so the purchase flow that the tap starts finds this purchase.
        BillingClient.setPurchaseForTest(Purchase("{\"purchaseToken\":\"token-ann\"}", ""))
        // The server accepts this token only for this test's account.
        server.addValidPurchaseToken("token-ann", account)
        // The dialog's endless animation keeps Compose from getting idle, so it is read without waiting.
        tap("Subscribe now")
        settleUntil { activity.mainViewModel.userState.value?.isSubscription == true }
    }

    /** The PlayerViewModel held by the player route's back-stack entry. */
    fun playerViewModel(): PlayerViewModel = routeViewModel()

    /** The one view model of type [T] held by a route's back-stack entry. */
    inline fun <reified T> routeViewModel(): T = routeViewModels().filterIsInstance<T>().single()

    fun routeViewModels(): List<Any> {
        val store = activity.viewModelStore
        // Navigation's NavControllerViewModel keeps one ViewModelStore per back-stack entry; it is
        // found by class name and its private map read by reflection.
        val nav = store.keys().mapNotNull { store[it] }.first { it.javaClass.simpleName == "NavControllerViewModel" }
        @Suppress("UNCHECKED_CAST")
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        return stores.values.flatMap { s -> s.keys().mapNotNull { s[it] } }
    }

    /**
     * The condition is checked before each settle, so one already true returns without moving any
     * clock.
     */
    fun settleUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The timeout counts real time, not the time settle advances.
            check(System.currentTimeMillis() < end) { "timed out" }
            settle(100)
        }
    }

    companion object {
        private var accounts = 0

        /** Runs the main looper and its clock (no frames) until [done], letting the player's and the server's threads answer. */
        fun pump(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // idleFor runs only the main looper; the sleep gives the other threads time to
                // answer.
                Thread.sleep(10)
            }
        }

        /** WorkManager keeps its instance in statics, which outlive the App of an earlier test. */
        fun resetWorkManager() {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
                // Both statics are set to null, so the next getInstance builds an instance for the
                // current App.
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Advances the frame clock and the main looper by [ms], letting background threads answer.
     * New windows (dialogs) get focus, as on a device, so the Compose test APIs see them.
     */
    fun settle(ms: Long = 500) {
        // One step per 50 ms, at least one; each step advances 3 frames of 16 ms, so settle(500)
        // is 10 steps, 480 ms.
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            onSettle.forEach { it() }
            // Compose's global snapshot manager runs on the dispatcher of the sandbox's first test
            // only; state written outside composition (a click) reaches the Recomposer here.
            Snapshot.sendApplyNotifications()
            // Frame by frame, so effects launched by one frame run before the next one.
            repeat(3) {
                compose.mainClock.advanceTimeBy(16)
                // Both clocks move by the same 16 ms, the frame delay set in launch, so each
                // advance brings one frame.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
            windowRoots()
                .filter { it.view?.hasWindowFocus() == false }
                .forEach { Shadow.extract<ShadowViewRootImpl>(it).callWindowFocusChanged(true) }
            Thread.sleep(10)
        }
    }

    /**
     * The window's nodes, read as they are without waiting for Compose to be idle (the Compose test
     * APIs wait, which never ends while an endless animation keeps a layout pending); with
     * [allWindows], dialogs' too.
     */
    fun allNodes(allWindows: Boolean = false): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun visit(node: SemanticsNode) {
            if (node.layoutInfo.isDeactivated) return // kept by a lazy list for reuse, not shown
            found += node
            node.children.forEach(::visit)
        }
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Without allWindows, only the activity's decor view is searched; dialogs sit in windows
        // of their own.
        val windows = if (allWindows) windowRoots().mapNotNull { it.view }
            else listOf(activity.window.decorView)
        // The unmerged tree, so texts inside a merged clickable are still found node by node.
        windows.flatMap(::roots).forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    /** Every window's root, the activity's and its dialogs'. */
    private fun windowRoots() = ReflectionHelpers.getField<List<ViewRootImpl>>(WindowManagerGlobal.getInstance(), "mRoots").toList()

    /** The nodes showing [text] (see [allNodes]). */
    fun nodes(text: String, substring: Boolean = false, allWindows: Boolean = false): List<SemanticsNode> = allNodes(allWindows).filter { node ->
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        // Exact match by default: "Farm" finds no node showing "Farm Songs".
        texts.any { if (substring) it.contains(text) else it == text }
    }

    /** Waits until a node in any window (or, without [allWindows], the activity's) shows [text] (see [allNodes]). */
    fun waitForText(text: String, substring: Boolean = false, allWindows: Boolean = true) = settleUntil { nodes(text, substring, allWindows).isNotEmpty() }

    /** Waits until a node shows [text] and returns the nearest clickable node holding it. */
    fun clickable(text: String, substring: Boolean = false, allWindows: Boolean = false): SemanticsNode {
        waitForText(text, substring, allWindows)
        var node: SemanticsNode? = nodes(text, substring, allWindows).first()
        // Climbs to the first ancestor with a click action, since a text's own node often has
        // none.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return checkNotNull(node) { "nothing clickable holds $text" }
    }

    /** Waits until a node shows [text] and clicks it (see [clickable]). */
    fun tap(text: String, substring: Boolean = false, allWindows: Boolean = false) {
        clickable(text, substring, allWindows).config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000) // past a screen change's fade
    }

    /** Clicks the last button of the header titled [title] (its icon actions have no text). */
    fun tapHeaderAction(title: String) {
        val header = nodes(title).first().boundsInRoot
        // A clickable counts as part of the header when its centre lies between the header's top
        // and bottom; the rightmost one is the last action.
        allNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in header.top..header.bottom }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the [index]th vertical list of the window (from the end if negative) down by up to [px]. */
    fun scrollDown(px: Float = 2000f, index: Int = 0) {
        val lists = allNodes().filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        // A negative index counts from the end: -1 gives lists.size - 1, the last list.
        lists[if (index < 0) lists.size + index else index].config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
        settle()
    }

    /** Types [text] into the first text field and (if [submit]) submits it as the keyboard's action would. */
    fun type(text: String, submit: Boolean = true) {
        // Looked up again on every use, since clicking and setting the text can recompose the
        // field into a new node.
        fun field() = allNodes().firstOrNull { SemanticsActions.SetText in it.config }
        settleUntil { field() != null }
        // Clicked first, when it has a click action, so the field is focused as a user's tap would
        // focus it.
        field()!!.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        settle(100)
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(100)
        if (!submit) return
        field()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }
}

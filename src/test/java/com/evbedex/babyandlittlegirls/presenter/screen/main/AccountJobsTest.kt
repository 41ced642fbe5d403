package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.compose.ui.semantics.SemanticsActions
import com.evbedex.babyandlittlegirls.presenter.AppRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule val app = AppRule()

    /**
     * Sign in, the account dialog from the search bar's avatar, and sign out back to guest. The screen
     * is read without waiting for Compose to be idle: a spinner shown while data loads would keep it busy.
     */
    @Test
    fun signInAccountDialogAndSignOut() {
        // Every later step assumes a signed-in account.
        app.signIn()
        app.tap("Home")
        // The avatar is the clickable node at the search bar's top right.
        val width = app.activity.window.decorView.width
        // Found by place rather than by text: the clickable node whose bottom is above 100 px and
        // whose left edge is past half the window width. Its click action is run directly rather
        // than through a touch.
        app.allNodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom < 100f && it.boundsInRoot.left > width / 2f }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Log out is in the dialog's own window, so all windows are searched.
        app.tap("Log out", allWindows = true)
        // Profile is opened only after sign-out has cleared userState.
        app.settleUntil { app.activity.mainViewModel.userState.value == null }
        app.tap("Profile")
        app.waitForText("Sign in to your account")
    }

    /** The subscribe card's Learn More opens the subscribe dialog with the product's price; the stand-in store answers unpaid, so nothing is bought. */
    @Test
    fun subscribeUnpaidBuysNothing() {
        app.signIn()
        app.tap("Learn More")
        // The dialog's endless animation keeps Compose from getting idle, so it is read without waiting.
        app.waitForText("Monthly: $2.99")
        app.tap("Subscribe now")
        // An unpaid answer opens no purchase status dialog and leaves the account unsubscribed.
        assertFalse(app.activity.mainViewModel.purchaseStatusDialog.value)
        assertFalse(app.activity.mainViewModel.userState.value!!.isSubscription)
    }

    /** A purchase (set by this test) that the member backend accepts for the account ends in the thank-you status, clears the ads and makes the account a subscriber. */
    @Test
    fun acceptedPurchaseMakesTheAccountASubscriber() {
        app.subscribe()
        app.waitForText("Thank you!", allWindows = true) // a dialog of its own
        // A subscriber gets no banner ad.
        assertNull(app.activity.mainViewModel.bannerAdView.value)
        app.tap("Home")
        app.tap("Profile")
        // Profile offers no Subscribe node to a subscriber.
        assertTrue(app.nodes("Subscribe").isEmpty())
    }
}

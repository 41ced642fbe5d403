package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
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

    /** Sign in, the account dialog from the search bar's avatar, and sign out back to guest. */
    @Test
    fun signInAccountDialogAndSignOut() {
        app.signIn()
        app.waitFor("Home").performClick()
        // The avatar is the clickable node at the search bar's top right.
        val width = app.activity.window.decorView.width
        app.compose.onAllNodes(hasClickAction() and SemanticsMatcher("at the top right") { it.boundsInRoot.bottom < 100f && it.boundsInRoot.left > width / 2f })[0].performClick()
        app.waitFor("Log out").performClick()
        app.settleUntil { app.activity.mainViewModel.userState.value == null }
        app.waitFor("Profile").performClick()
        app.waitFor("Sign in to your account")
    }

    /** The subscribe dialog shows the product's price; the stand-in store answers unpaid, so nothing is bought. */
    @Test
    fun subscribeUnpaidBuysNothing() {
        app.signIn()
        app.waitFor("Subscribe").performClick()
        // The dialog's endless animation keeps Compose from getting idle, so it is read without waiting.
        app.waitForText("Monthly: $2.99")
        app.tap("Subscribe now")
        assertFalse(app.activity.mainViewModel.purchaseStatusDialog.value)
        assertFalse(app.activity.mainViewModel.userState.value!!.isSubscription)
    }

    /** A purchase (set by this test) that the member backend accepts for the account ends in the thank-you status, clears the ads and makes the account a subscriber. */
    @Test
    fun acceptedPurchaseMakesTheAccountASubscriber() {
        app.subscribe()
        app.waitForText("Thank you!", allWindows = true) // a dialog of its own
        assertNull(app.activity.mainViewModel.bannerAdView.value)
        app.tap("Home")
        app.tap("Profile")
        assertTrue(app.nodes("Subscribe").isEmpty())
    }
}

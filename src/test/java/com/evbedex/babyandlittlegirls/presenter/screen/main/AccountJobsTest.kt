package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.app.Activity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evbedex.babyandlittlegirls.presenter.AppRule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule val app = AppRule()

    @After
    fun clear() {
        System.clearProperty("signin.account.name")
        System.clearProperty("signin.account.email")
        BillingClient.setPurchaseForTest(null)
    }


    /** Signs in through the account chooser from the Profile tab; the member backend's user is saved and shown. */
    private fun signIn() {
        System.setProperty("signin.account.name", "Ann")
        System.setProperty("signin.account.email", "ann@example.com")
        app.launch()
        app.waitFor("Profile").performClick()
        app.waitFor("Sign in to your account").performClick()
        app.settleUntil { shadowOf(app.activity).lastIntentSenderRequest != null }
        val request = shadowOf(app.activity).lastIntentSenderRequest
        request.send()
        val chooserAnswer = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        app.activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, chooserAnswer)
        app.waitFor("Ann")
        app.settleUntil { app.activity.mainViewModel.userState.value?.email == "ann@example.com" }
    }

    /** Sign in, the account dialog from the search bar's avatar, and sign out back to guest. */
    @Test
    fun signInAccountDialogAndSignOut() {
        signIn()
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
        signIn()
        app.waitFor("Subscribe").performClick()
        // The dialog's endless animation keeps Compose from getting idle, so it is read without waiting.
        app.waitForText("Monthly: $2.99")
        app.tap("Subscribe now")
        assertFalse(app.activity.mainViewModel.purchaseStatusDialog.value)
        assertFalse(app.activity.mainViewModel.userState.value!!.isSubscription)
    }

    /** A purchase (set by this test) that the member backend accepts ends in the thank-you status and clears the ads. */
    @Test
    fun acceptedPurchaseShowsThankYou() {
        signIn()
        BillingClient.setPurchaseForTest(Purchase("{\"purchaseToken\":\"token-ann\"}", ""))
        app.server.addValidPurchaseToken("token-ann")
        app.waitFor("Subscribe").performClick()
        app.tap("Subscribe now")
        app.waitForText("Thank you!", allWindows = true) // a dialog of its own
        assertNull(app.activity.mainViewModel.bannerAdView.value)
    }
}

/*
 * Exercises BillingManager's flows in the order they depend on each other. initialization yields a
 * client, startConnection connects it, and processPurchases gives the product with its price.
 * launchPurchases then starts the flow from a real activity. The end state is checked through the
 * last value collected from initialization.
 */
package com.evbedex.babyandlittlegirls.domain.purchase

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {

    /** The subscription is offered with its price, and a purchase flow the user leaves buys nothing. */
    @Test
    fun offersTheSubscriptionAndAnUnpaidFlowReportsNoPurchase() = runBlocking {
        val manager = BillingManager(ApplicationProvider.getApplicationContext<Application>())
        val results = mutableListOf<BillingResults>()
        // With Unconfined the collector runs eagerly up to its first suspension, so the first
        // emission is already in results when launch returns.
        val collection = launch(Dispatchers.Unconfined) { manager.initialization().collect { results += it } }
        // single() also asserts that nothing else was emitted before the connection started.
        val client = results.single().billingClient!!

        assertTrue(manager.startConnection(client).first())
        val product = manager.processPurchases(client).first()
        assertEquals("$2.99", product.price)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(manager.launchPurchases(activity, client, product.productDetails!!, "kid@example.com").first())
        // Idling the main looper delivers the left purchase flow's outcome to the collector.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingResults(), results.last())
        // runBlocking waits for its child coroutines, so the collection is cancelled in case the
        // flow stays open.
        collection.cancel()
    }
}

/*
 * Passes Play Billing purchase callbacks into a coroutine producer. Each update becomes one
 * BillingResults value, sent with trySend so the callback never suspends. The client is read from
 * the shared reference each time a callback arrives.
 */
package com.evbedex.babyandlittlegirls.domain.purchase

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class PurchaseUpdateListener(private val scope: ProducerScope<BillingResults>, private val clientRef: Ref.ObjectRef<*>)
    : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        // Only an OK response with a non-null list carries purchases. Anything else is logged and
        // sends an empty result with a null client.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            scope.trySend(BillingResults(clientRef.element as BillingClient?, list))
        } else Log.e(BillingManager::class.java.name, "initialization: ${result.debugMessage}").run {
            scope.trySend(BillingResults())
        }
    }
}

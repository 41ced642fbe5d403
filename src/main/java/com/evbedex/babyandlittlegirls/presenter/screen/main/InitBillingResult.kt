/*
 * Handles one billing initialization result: it stores the client, checks the tokens of purchased
 * items, and then launches the connection, or it waits and restarts initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.android.billingclient.api.Purchase.PurchaseState
import com.evbedex.babyandlittlegirls.domain.purchase.BillingResults
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun MainViewModel.initBillingResult(billingResults: BillingResults) {
    setPurchaseLoading(false)
    if (billingResults.billingClient != null) {
        billingClient = billingResults.billingClient
        if (billingResults.purchases.isNotEmpty()) {
            billingResults.purchases.forEach { purchase ->
                if (PurchaseState.PURCHASED == purchase.purchaseState) {
                    checkPurchaseToken(
                        token = purchase.purchaseToken
                    )
                }
            }
        }
        BillingConnectionLauncher(this).launch()
    } else {
        // No billing client yet: retry after a pause
        delay(30.seconds)
        // Each retry starts a fresh collection through initBilling, which feeds back here.
        initBilling()
    }
}

/*
 * Reacts to one billing connection result: processes purchases when purchasing is possible,
 * otherwise waits thirty seconds and reinitializes billing.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class BillingConnectionCollector(private val viewModel: MainViewModel) {
    suspend fun collect(canPurchase: Boolean) {
        if (canPurchase) {
            viewModel.processPurchases()
        } else {
            delay(30.seconds)
            viewModel.initBilling()
        }
    }
}

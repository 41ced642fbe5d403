/*
 * Collects billing products for the stored client and forwards each one to emitBillingProduct.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun MainViewModel.processPurchases() {
    // The local copy allows the smart cast; with no client, nothing is collected.
    val billingClient = billingClient
    val billing = billingClient ?: return
    billingManager.processPurchases(billingClient = billing).onEach { product ->
        emitBillingProduct(
            product = product
        )
    }.launchIn(scope = viewModelScope)
}

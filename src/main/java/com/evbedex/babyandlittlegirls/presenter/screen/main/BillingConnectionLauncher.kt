/*
 * Starts the billing connection and hands each emitted availability flag to a fresh
 * BillingConnectionCollector, collecting in the ViewModel's scope.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class BillingConnectionLauncher(private val viewModel: MainViewModel) {
    fun launch() {
        // With no billing client, no connection or collection is started.
        viewModel.billingClient?.let {
            viewModel.billingManager.startConnection(it)
                .onEach { canPurchase -> BillingConnectionCollector(viewModel).collect(canPurchase) }
                .launchIn(viewModel.viewModelScope)
        }
    }
}

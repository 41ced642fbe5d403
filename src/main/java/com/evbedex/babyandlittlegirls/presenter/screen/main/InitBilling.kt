/*
 * Starts collecting billing initialization results in the view model scope, handing each one to
 * initBillingResult.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MainViewModel.initBilling() {
    billingManager.initialization().onEach { billingResults ->
        initBillingResult(billingResults = billingResults)
    }.launchIn(scope = viewModelScope)
}

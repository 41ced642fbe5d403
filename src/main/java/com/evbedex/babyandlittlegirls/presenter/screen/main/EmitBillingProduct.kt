/*
 * Pushes a billing product into the view model's billing product state.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.purchase.BillingProduct

internal suspend fun MainViewModel.emitBillingProduct(product: BillingProduct) {
    billingProductState.emit(value = product)
}

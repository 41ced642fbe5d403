/*
 * Maps the DataState flow from mainRepository.checkPurchases(token) onto purchaseStatusStateState.
 * Error becomes Failed and Loading becomes Loading. Success first refreshes user data and clears
 * ads, then emits Success.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.common.PurchasesStatus
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal fun MainViewModel.checkPurchaseToken(token: String) {
    viewModelScope.launch {
        mainRepository.checkPurchases(token).onEach { state ->
            when (state) {
                is DataState.Error -> {
                    purchaseStatusStateState.emit(PurchasesStatus.Failed)
                }

                is DataState.Loading -> {
                    purchaseStatusStateState.emit(PurchasesStatus.Loading)
                }

                is DataState.Success -> {
                    // checkUserState only launches its own coroutine, so the refresh may still be
                    // running when Success is emitted below.
                    checkUserState()
                    clearAllAds()
                    purchaseStatusStateState.emit(PurchasesStatus.Success)
                }
            }
        }.launchIn(viewModelScope)
    }
}

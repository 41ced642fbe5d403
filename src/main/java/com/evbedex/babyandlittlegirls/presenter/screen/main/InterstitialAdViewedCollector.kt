/*
 * Maps each status reported while an interstitial ad is shown onto the ViewModel's interstitial ad
 * state and its follow-up action.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.common.InterstitialAdState
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus

import kotlinx.coroutines.flow.update

import kotlin.Pair

internal class InterstitialAdViewedCollector(private val viewModel: MainViewModel) {
    fun collect(pair: Pair<AdStatus, Any?>) {
        when (pair.first) {
            AdStatus.CLICKED -> {
                // A null state stays null; only a present state gets its status replaced.
                viewModel.interstitialAdState.update { state ->
                    state?.copy(status = AdStatus.CLICKED)
                }
                viewModel.interstitialAdAction()
            }
            AdStatus.FAILED -> {
                // A failure is recorded as VIEWED, and unlike the other handled branches no action
                // runs.
                viewModel.interstitialAdState.update { state ->
                    state?.copy(status = AdStatus.VIEWED)
                }
            }
            AdStatus.VIEWED -> {
                viewModel.interstitialAdAction()
            }
            else -> Unit
        }
    }
}

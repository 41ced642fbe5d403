/*
 * Maps app-open ad status events onto the ViewModel's open ad state and its follow-up action.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.common.OpenAdState
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus

import kotlinx.coroutines.flow.update

import kotlin.Pair

internal class OpenAdViewedCollector(private val viewModel: MainViewModel) {
    fun collect(pair: Pair<AdStatus, Any?>) {
        when (pair.first) {
            // LOADED is recorded as VIEWED before the action runs; a null state is left null.
            AdStatus.LOADED -> {
                viewModel.openAdState.update {
                    it?.copy(status = AdStatus.VIEWED)
                }
                viewModel.openAdAction()
            }
            // VIEWED only runs the action and leaves the state as it is.
            AdStatus.VIEWED -> {
                viewModel.openAdAction()
            }
            else -> Unit
        }
    }
}

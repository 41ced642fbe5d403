/*
 * A no-argument callback that sets the shared Boolean state to false each time it runs.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.compose.runtime.MutableState

private class DismissSubscribeDialog(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }

}

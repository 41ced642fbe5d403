package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer for the player screen.
 * It records the latest lifecycle event in the given state.
 *
 * @property state The state of the last lifecycle event.
 */
internal class PlayerLifecycleObserver(
	private val state: MutableState<Lifecycle.Event?>
) : LifecycleEventObserver {
	
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		// Each event overwrites the last, so readers see only the most recent transition and never
		// the ones in between.
		state.value = event
	}
}

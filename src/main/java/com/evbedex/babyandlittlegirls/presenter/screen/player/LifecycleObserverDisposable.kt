package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A class that represents the result of a lifecycle observer disposal.
 * It removes the observer from the lifecycle when it's disposed of.
 *
 * @property owner The lifecycle owner.
 * @property observer The lifecycle event observer.
 */
class LifecycleObserverDisposable(
	private val owner: LifecycleOwner,
	private val observer: LifecycleEventObserver
) : DisposableEffectResult {
	
	override fun dispose() {
		// The same observer instance that was added must be removed here, or it keeps receiving
		// events after the effect is disposed.
		owner.lifecycle.removeObserver(observer)
	}
}

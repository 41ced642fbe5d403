package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

/**
 * A class for disposing of a player listener.
 *
 * @property player The ExoPlayer instance.
 * @property listener The PlayerEventListener instance to dispose of.
 */
class PlayerListenerDisposable(
	private val player: ExoPlayer,
	private val listener: PlayerEventListener
) : DisposableEffectResult {
	
	override fun dispose() {
		// After removal, playback errors no longer trigger preparePlayer from this listener.
		player.removeListener(listener)
	}
}

package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * If the player is not playing, start playing.
 */
internal fun ExoPlayer.playIfPaused(): suspend CoroutineScope.() -> Unit {
	// The check stops a repeated run from calling play on a player that is already playing.
	return {
		if (!isPlaying) {
			play()
		}
	}
}

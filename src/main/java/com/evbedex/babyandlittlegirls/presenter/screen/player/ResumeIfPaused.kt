package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * If the player is not playing, resume playback.
 */
private fun ExoPlayer.resumeIfPaused(): suspend CoroutineScope.() -> Unit {
	// Same body as playIfPaused; isPlaying is also false while buffering or ended, so those cases
	// call play too.
	return {
		if (!isPlaying) {
			play()
		}
	}
}

/*
 * Builds a suspend block for a coroutine scope that pauses this player only while it is playing.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope

internal fun ExoPlayer.pausePlayerIfPlaying(): suspend CoroutineScope.() -> Unit {
	return {
		if (isPlaying) {
			pause()
		}
	}
}

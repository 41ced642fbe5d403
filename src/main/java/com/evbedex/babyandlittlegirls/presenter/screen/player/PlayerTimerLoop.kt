/*
 * Polls the player once per second in an endless loop, copying its playing flag, state, position,
 * duration and buffering into the view model's values. While playing, it calls updateRecentPlay
 * every tenth tick and shows the play-next view when six seconds or less remain.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import java.util.concurrent.TimeUnit
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.delay

internal suspend fun PlayerViewModel.runTimerLoop() {
    var tickCount = 0
    while (true) {
        isPlaying.value = player.isPlaying
        playbackState.value = player.playbackState
        if (player.isPlaying) {
            // Remaining time, with negative player values clamped to zero first. For example,
            // duration 60000 and position 55000 give 5000, which passes the 6000 check.
            currentDuration.value =
                (player.duration.coerceAtLeast(0) - player.currentPosition.coerceAtLeast(0))
            totalDuration.value = player.duration.coerceAtLeast(0)
            currentTime.value = player.currentPosition.coerceAtLeast(0)
            bufferedPercentage.value = player.bufferedPercentage
            // tickCount also advances while paused, so this counts loop ticks rather than seconds
            // of playback.
            if (tickCount % 10 == 0) updateRecentPlay()
            if (isPlayNext.value
                && totalDuration.value > 0L
                && currentDuration.value <= 6000L
            ) {
                updatePlayNextView()
            }
        }
        tickCount++
        delay(TimeUnit.SECONDS.toMillis(1L))
    }
}

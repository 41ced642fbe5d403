/*
 * Writes a history entry from the view model's current playback position, total duration and
 * currently playing item.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

internal suspend fun PlayerViewModel.updateRecentPlayRecord() {
    localRepository.insertHistory(
        currentTime.value,
        totalDuration.value,
        currentPlayingNow.value
    )
}

package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.media3.common.util.UnstableApi

@UnstableApi
internal suspend fun PlayerViewModel.updateRecentPlayRecord() {
    localRepository.insertHistory(
        currentTime.value,
        totalDuration.value,
        currentPlayingNow.value
    )
}

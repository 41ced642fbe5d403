/*
 * Checks one snapshot of player state and triggers side effects: showing an interstitial ad,
 * opening the related-videos prompt, adjusting quality near the end, and auto-hiding controls.
 * Each block reads the passed State values once per call. Results are written back only through
 * the view models and shouldShowRelated. Hiding the controls comes last because it suspends for
 * ten seconds, so the earlier checks run before that wait.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.evbedex.babyandlittlegirls.domain.common.InterstitialAdState
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.extension.VideoQualityHigh
import com.evbedex.babyandlittlegirls.domain.util.findActivity
import com.evbedex.babyandlittlegirls.domain.util.isAdExpired
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.google.android.exoplayer2.Player

import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

internal suspend fun playerScreenEffect(
    playbackState: State<Int>,
    isBuffering: State<Boolean>,
    position: State<Long>,
    duration: State<Long>,
    interstitialAdState: State<InterstitialAdState?>,
    isRepeatEnabled: State<Boolean>,
    relatedVideos: State<List<String>>,
    currentVideoId: State<String?>,
    userQualityState: State<Pair<UserQuality, Boolean>>,
    appUser: State<AppUser?>,
    playerViewModel: PlayerViewModel,
    shouldShowControls: State<Boolean>,
    seekPosition: State<Long>,
    mainViewModel: MainViewModel,
    context: Context,
    shouldShowRelated: MutableState<Boolean>
) {
    // True while more than one second remains, or when duration is unknown (zero or negative).
    val isBeforeLastSecond = position.value < duration.value - 1000 || duration.value <= 0L
    // Ten minutes is 600,000 ms; an unknown duration of zero also counts as short here.
    val isVideoShorterThan10Minutes = duration.value < 10.minutes.inWholeMilliseconds
    val midPoint = duration.value / 2
    val midPointEnd = midPoint + 3.seconds.inWholeMilliseconds
    // True only when seekPosition equals one millisecond value inside the three-second window
    // after the midpoint, e.g. duration 1,200,000 gives 600,000..603,000.
    val isSeekCompletedAtMidpoint = (midPoint..midPointEnd).any { it == seekPosition.value }

    // Ads are skipped until the final second, unless a video of ten minutes or more was seeked
    // into that midpoint window; with no known duration they are always skipped.
    val shouldSkipInterstitialAd =
        isBeforeLastSecond && (isVideoShorterThan10Minutes || !isSeekCompletedAtMidpoint)

    // playback states: 1 = idle, 3 = ready, 4 = ended
    if (
        playbackState.value == Player.STATE_READY &&
        !isBuffering.value &&
        !shouldSkipInterstitialAd
    ) {
        interstitialAdState.value?.let { adState ->
            if (isAdExpired(adState.expire)) {
                mainViewModel.interstitialAdAction()
            } else {
                // Statuses other than LOADED leave the ad untouched on this pass.
                when (adState.status) {
                    AdStatus.LOADED -> {
                        val interstitialAd = adState.interstitialAd
                        if (interstitialAd != null) {
                            // Showing the ad needs an Activity; if the context yields none, or the
                            // loaded ad is null, interstitialAdAction is called instead.
                            context.findActivity()?.let { activity ->
                                mainViewModel.setInterstitialAdViewed(
                                    activity = activity,
                                    interstitialAd = interstitialAd
                                )
                            } ?: mainViewModel.interstitialAdAction()
                        } else {
                            mainViewModel.interstitialAdAction()
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }
    if (playbackState.value == Player.STATE_ENDED) {
        // indexOf gives -1 for a missing id, so with an empty list the video counts as last (-1 ==
        // 0 - 1).
        val isLastVideo =
            relatedVideos.value.indexOf(currentVideoId.value) == relatedVideos.value.size - 1
        // Fires only within the first two seconds of position after ending, and only with a known
        // duration.
        if ((!isRepeatEnabled.value || isLastVideo) && position.value <= 2000L && duration.value > 0L) {
            shouldShowRelated.value = true
        }
    }

    if (playbackState.value == Player.STATE_READY && duration.value > 0L) {
        val (quality, isAutoQuality) = userQualityState.value
        // Near end means the last two seconds, e.g. position 58,000 or later for a 60,000 ms
        // video.
        val isVideoNearEnd = position.value >= duration.value - 2000 && !isBuffering.value
        if (isVideoNearEnd && isAutoQuality) {
            val isSubscribed = appUser.value?.isSubscription == true
            val isQualityHigh = quality.videoQuality.height.value > VideoQualityHigh.Medium.value
            // Subscribers, and qualities at or below Medium, keep the chosen quality;
            // non-subscribers above Medium drop to tiny.
            when {
                isSubscribed -> {
                    playerViewModel.setQuality(quality)
                }

                isQualityHigh -> {
                    playerViewModel.setQuality(UserQuality(videoQuality = VideoQuality.tiny))
                }

                else -> {
                    playerViewModel.setQuality(quality)
                }
            }
        }
    }

    if (shouldShowControls.value) {
        if (playbackState.value == Player.STATE_IDLE || playbackState.value == Player.STATE_READY) {
            // delay is cancellable, so if the calling coroutine is cancelled within the ten
            // seconds, the controls are not hidden by this call.
            delay(TimeUnit.SECONDS.toMillis(10))
            playerViewModel.setShouldShowControls(false)
        }
    }
}

/*
 * Draws the video player's control overlay: a dimming box holding a top bar, centred playback
 * buttons and a bottom column with the seek slider and action row. All three regions are shown or
 * hidden together. The caller owns all playback state and gets every user action back through the
 * lambdas, which are passed unchanged to the child views. One saved visibility flag drives the
 * three animations and the dim, and isFullscreen goes to every child as its size flag.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.extension.CaptionStatus

@Composable
fun PlayerControlView(
    modifier: Modifier = Modifier,
    visible: Boolean,
    isPlaying: Boolean,
    onReplayClick: () -> Unit,
    onForwardClick: () -> Unit,
    onPauseToggle: () -> Unit,
    progress: Long,
    secondaryProgress: Long,
    duration: Long,
    bufferedPercentage: Int,
    playbackState: Int,
    onSeekChanged: (Float) -> Unit,
    onLock: (Boolean) -> Unit,
    isCaption: CaptionStatus,
    onCaptionClick: () -> Unit,
    qualityName: String,
    onQualityClick: () -> Unit,
    keepDimmed: Boolean,
    showPip: Boolean,
    onPipClick: () -> Unit,
    onMoreClick: () -> Unit,
    moreLimitData: List<String>,
    autoPlay: Boolean,
    onPlayNext: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    hideQuality: Boolean,
    isFullscreen: Boolean,
    appData: AppData?
) {
    // Keyed on visible, so the state is rebuilt with the new value whenever the caller changes
    // visible. rememberSaveable keeps it across configuration changes such as rotation.
    val stateVisible =
        rememberSaveable(visible) { mutableStateOf(visible) }

    // The background is transparent only when the controls are hidden and keepDimmed is false.
    // Hidden controls with keepDimmed true still get black at 60 percent alpha, so the video stays
    // darkened.
    Box(
        modifier = modifier
            .background(if (!stateVisible.value && !keepDimmed) Color.Transparent else Color.Black.copy(
                alpha = 0.6f
            ))
        , contentAlignment = Alignment.TopStart
    ) {

        //Top
        AnimatedVisibility(
            visible = stateVisible.value,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            enter = slideInVertically().plus(fadeIn()),
            exit = slideOutVertically().plus(fadeOut())
        ) {
            // With the default offset, the top bar slides in from half its own height above its
            // resting place while fading, and slides back up on exit.
            PlayerTopView(
                Modifier.fillMaxWidth(),
                autoPlay = autoPlay,
                onPlayNext = onPlayNext,
                onCloseClick = onCloseClick,
                isCaption = isCaption,
                onCaptionClick = onCaptionClick,
                large = isFullscreen
            )
        }

        //Middle
        AnimatedVisibility(
            visible = stateVisible.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This region only fades, with no slide, so the centred buttons appear in place.
            PlayerCenterView(
                Modifier.fillMaxWidth(),
                isPlaying = isPlaying,
                playbackState = playbackState,
                onReplayClick = onReplayClick,
                onPlayPauseClick = onPauseToggle,
                onForwardClick = onForwardClick,
                isLarge = isFullscreen
            )
        }

        //Bottom
        AnimatedVisibility(
            visible = stateVisible.value,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            enter = slideInVertically {
                // The offset equals the block's full height, so the bottom block enters from just
                // below its resting place; a 120 px tall block starts 120 px lower.
                it
            }.plus(fadeIn()),
            exit = slideOutVertically {
                // Uses the same full-height offset on exit, moving the block down out of view.
                it
            }.plus(fadeOut())
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // secondaryProgress is passed as seekPosition alongside the current position,
                // duration and buffered percentage. Seeks come back to the caller as a Float
                // through onSeekChanged.
                PlayerSliderView(
                    Modifier.fillMaxWidth(),
                    position = progress,
                    seekPosition = secondaryProgress,
                    duration = duration,
                    bufferedPercentage = bufferedPercentage,
                    onSeek = onSeekChanged,
                    isLarge = isFullscreen
                )

                // Sits below the slider in the column, and its lock, quality, PiP and more
                // callbacks go straight to the caller.
                PlayerActionView(
                    quality = qualityName,
                    onQualityClick = onQualityClick,
                    onPipClick = onPipClick,
                    onLockClick = onLock,
                    showPip = showPip,
                    onMoreClick = onMoreClick,
                    moreLimitData = moreLimitData,
                    hideQuality = hideQuality,
                    isLarge = isFullscreen,
                    appData = appData
                )
            }
        }
    }
}

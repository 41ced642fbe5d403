/*
 * Draws a media player's row of three white controls (rewind, play/pause and fast-forward) from
 * ExoPlayer's playback state, and reports each tap through a callback. The caller passes isPlaying
 * and playbackState. These are copied into local state keyed on those values, so a tap can change
 * the center icon at once, and the next new value from the caller replaces the local one. Each tap
 * on a side button spins its icon one full turn through an Animatable that a LaunchedEffect
 * drives. While buffering, the side buttons are disabled, and if nothing is playing the center
 * button is hidden under a spinner.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.PauseCircleFilled
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.ReplayCircleFilled
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import com.google.android.exoplayer2.Player

@Composable
@Preview
fun PlayerCenterView(
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false,
    playbackState: Int = 0,
    onReplayClick: () -> Unit = { },
    onPlayPauseClick: () -> Unit = { },
    onForwardClick: () -> Unit = { },
    isLarge: Boolean = false,
) {
    // Because remember is keyed on isPlaying, the toggle's local flip lasts only until the caller
    // passes a different isPlaying.
    var playing: Boolean by remember(isPlaying) { mutableStateOf(isPlaying) }
    val playback: Int by remember(playbackState) { mutableStateOf(playbackState) }
    // Targets build up in steps of 360 degrees and are never reset, so three replay taps leave the
    // target at -1080.
    var targetValueReplay: Float by remember { mutableStateOf(0f) }
    val animatedValueReplay = remember { Animatable(targetValueReplay) }
    var targetValueForward: Float by remember { mutableStateOf(0f) }
    val animatedValueForward = remember { Animatable(targetValueForward) }
    // A key change cancels any running animateTo and starts a new 500 ms tween from the current
    // angle, so rapid taps still come to rest on a whole turn.
    LaunchedEffect(targetValueReplay) {
        animatedValueReplay.animateTo(
            targetValue = targetValueReplay,
            animationSpec = tween(500)
        )
    }
    LaunchedEffect(targetValueForward) {
        animatedValueForward.animateTo(
            targetValue = targetValueForward,
            animationSpec = tween(500)
        )
    }
    // Picks the sizes: 124 dp or 100 dp for the buttons and 80 dp or 60 dp for the spinner.
    val modeLarge by remember(isLarge) { mutableStateOf(isLarge) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Subtracting 360 turns the icon counterclockwise before the callback runs.
        IconButton(
            modifier = Modifier.size(if (modeLarge) 124.dp else 100.dp),
            onClick = {
                targetValueReplay = targetValueReplay - 360f
                onReplayClick.invoke()
            },
            enabled = playback != Player.STATE_BUFFERING,
        ) {
            // The 30 dp padding applies after fillMaxSize, so the icon's drawing area is 40 dp in
            // a 100 dp button and 64 dp in a 124 dp one.
            Icon(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(30.dp)
                    .rotate(animatedValueReplay.value),
                imageVector = Icons.Filled.Replay10,
                contentDescription = null,
                tint = Color.White,
            )
        }
        Box(contentAlignment = Alignment.Center) {
            // Buffering while playing does not count as loading, so the pause icon stays visible
            // and enabled.
            val isLoading = !playing && playback == Player.STATE_BUFFERING
            // The checks run in order: playing shows pause, then a stopped, ended player shows
            // replay, and every other state, such as idle or paused, shows play.
            val icon = when {
                playing -> Icons.Filled.PauseCircleFilled
                !playing && playback == Player.STATE_ENDED -> Icons.Filled.ReplayCircleFilled
                else -> Icons.Filled.PlayCircleFilled
            }
            // Alpha 0 hides the button but keeps its size, so the Box stays the same size and the
            // spinner sits where the button was. The toggle flips the local state itself and
            // ignores the checked value it is given.
            IconToggleButton(
                modifier = Modifier
                    .size(if (modeLarge) 124.dp else 100.dp)
                    .alpha(alpha = (if (isLoading) 0f else 1f)),
                checked = playing,
                onCheckedChange = {
                    playing = !playing
                    onPlayPauseClick.invoke()
                },
                enabled = !isLoading,
            ) {
                Icon(
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.small)
                        .fillMaxSize(),
                    imageVector = icon,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
            // The spinner is drawn over the hidden button in the center of the Box.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(if (modeLarge) 80.dp else 60.dp),
                    color = Color.White,
                    strokeWidth = 6.dp,
                    strokeCap = StrokeCap.Round
                )
            }
        }
        // Adding 360 turns the icon clockwise, mirroring the replay button.
        IconButton(
            modifier = Modifier.size(if (modeLarge) 124.dp else 100.dp),
            onClick = {
                targetValueForward = targetValueForward + 360f
                onForwardClick.invoke()
            },
            enabled = playback != Player.STATE_BUFFERING,
        ) {
            // Uses the same padding and rotation setup as the replay icon.
            Icon(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(30.dp)
                    .rotate(animatedValueForward.value),
                imageVector = Icons.Filled.Forward10,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

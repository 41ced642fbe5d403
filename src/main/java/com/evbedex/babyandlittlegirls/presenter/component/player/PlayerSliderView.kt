/*
 * Renders a playback progress row with the elapsed time, a seek slider layered over a grey
 * buffered-level bar, and the total time. The position and duration props only drive the text
 * labels and the slider's range. The seek slider's value is kept in local state, which two sources
 * write: user drags, which also call onSeek, and seekPosition, which is applied after a 200 ms
 * wait. The isLarge flag switches both time labels between bodyMedium and bodySmall.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.evbedex.babyandlittlegirls.domain.util.formatMinSec
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import kotlinx.coroutines.delay

@Composable
@Preview
fun PlayerSliderView(
    modifier: Modifier = Modifier,
    duration: Long = 0,
    position: Long = 0,
    seekPosition: Long = 0,
    bufferedPercentage: Int = 0,
    onSeek: (Float) -> Unit = {},
    isLarge: Boolean = false
) {
    // Keying remember on position, duration, bufferedPercentage and isLarge creates a fresh state
    // whenever the prop changes. Each label therefore always shows the latest prop value.
    val timePlayed = remember(position) { mutableStateOf(position) }
    val timeTotal = remember(duration) { mutableStateOf(duration) }
    // Not keyed, so the thumb position survives recompositions. It starts at 0 until a drag or the
    // seekPosition effect writes to it.
    val seekValue = remember { mutableStateOf(0f) }
    val bufferedState = remember(bufferedPercentage) { mutableStateOf(bufferedPercentage) }
    val isLargeState = remember(isLarge) { mutableStateOf(isLarge) }


    // Apply the external seek position after a short delay
    LaunchedEffect(seekPosition) {
        // A new seekPosition restarts the effect and cancels a pending write. If seekPosition goes
        // 1000 then 1500 within 100 ms, only 1500 is applied. A value applied after the wait can
        // overwrite a drag made during it.
        delay(200)
        seekValue.value = seekPosition.toFloat()
    }


    val spacing = MaterialTheme.spacing
    val customColor = MaterialTheme.colorScheme.primary

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.medium),
        verticalArrangement = Arrangement.Top
    ) {
        // The weighted Box takes whatever width the two time labels leave free.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.small),
            horizontalArrangement = Arrangement.spacedBy(spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Elapsed time, formatted from the position prop rather than from the slider's value.
            Text(
                text = timePlayed.value.formatMinSec(),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                style = if(isLargeState.value) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodySmall
            )
            // Both sliders fill this Box, so their tracks line up exactly.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Display only: disabled, with a no-op callback and a transparent thumb, so it
                // reads as a grey level bar. Buffered percentage is clamped visually to 0..100.
                Slider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = bufferedState.value.toFloat(),
                    onValueChange = {},
                    enabled = false,
                    valueRange = 0f .. 100f,
                    colors = SliderDefaults.colors(
                        disabledThumbColor = Color.Transparent,
                        disabledActiveTrackColor = Color.Gray
                    )
                )

                // Drawn on top of the buffer slider in the same Box, so only this one takes
                // touches; the buffer bar shows through as a background track.
                Slider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = seekValue.value,
                    onValueChange = { value ->
                        seekValue.value = value
                        onSeek(value)
                    },
                    valueRange = 0f .. timeTotal.value.toFloat(),
                    colors = SliderDefaults.colors(
                        thumbColor = customColor,
                        activeTickColor = customColor,
                        inactiveTrackColor = customColor.copy(alpha = 0.2f)
                    ),
                )
            }
            // Total time, shown lighter than the elapsed label. The seek range runs from 0 to this
            // value, so onSeek gets values in the same units as duration. For example, with
            // duration 180000, dragging to the middle calls onSeek(90000f).
            Text(
                text = timeTotal.value.formatMinSec(),
                color = Color.LightGray,
                fontWeight = FontWeight.Medium,
                style = if(isLargeState.value) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodySmall
            )

        }
    }

}

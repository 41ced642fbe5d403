package com.evbedex.babyandlittlegirls.presenter.component.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

/**
 * A progress indicator based on [LinearProgressIndicator] to show the progress of a video item.
 *
 * @param modifier The modifier to be applied to the indicator.
 * @param progress The progress value to be shown. It is between 0f and 1f.
 */
@Composable
fun VideoItemProgress(
    modifier: Modifier = Modifier,
    progress: Float = 0f
) {
    // The transparent track means only the filled part is visible, so 0f progress draws nothing
    // while still taking the full width from fillMaxWidth.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.error,
        trackColor = Color.Transparent,
        strokeCap = StrokeCap.Round
    )
}

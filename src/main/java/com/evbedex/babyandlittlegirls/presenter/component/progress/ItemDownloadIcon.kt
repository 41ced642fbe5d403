package com.evbedex.babyandlittlegirls.presenter.component.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Square
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Render progress icon for download video item.
 * @param modifier The modifier to be applied to the Composable.
 * @param progress Value between 0.0 and 1.0. When not indeterminate it renders a
 * square icon surrounded by a circular progress indicator showing this value.
 * @param indicatorSize The size of the circular indicator.
 * @param iconSize The icon size behind circular indicator.
 * @param indeterminate Boolean that indicate if circular indicator is indeterminate or not.
 */
@Composable
fun ItemDownloadIcon(
    modifier: Modifier = Modifier,
    progress: Float = 0.0f,
    indicatorSize: Dp = 24.dp,
    iconSize: Dp = 12.dp,
    indeterminate: Boolean = false
) {
    // Box centres its children, so the square icon sits in the middle of the ring whenever both
    // are drawn.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // In indeterminate mode the progress value is ignored and no square icon is drawn, only
        // the spinning indicator.
        if (indeterminate) {
            CircularProgressIndicator(
                modifier = Modifier.size(indicatorSize),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp,
                trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                strokeCap = StrokeCap.Round
            )
        } else {
            // The icon is drawn before the indicator, so the ring paints over it; it stays visible
            // only while iconSize is smaller than the ring's inner space, 24dp minus two 3dp
            // strokes, leaving 18dp for the default 12dp.
            Icon(
                imageVector = Icons.Filled.Square,
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize),
                tint = MaterialTheme.colorScheme.primary
            )

            // The track uses the primary colour at 30% alpha, so 0.0 progress still shows a faint
            // full ring around the square.
            CircularProgressIndicator(
                progress = progress,
                modifier = Modifier.size(indicatorSize),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp,
                trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                strokeCap = StrokeCap.Round
            )
        }
    }
}

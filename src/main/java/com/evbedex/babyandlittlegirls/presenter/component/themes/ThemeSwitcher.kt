/*
 * Renders a two-position switch that holds no state of its own: it draws from checked and reports
 * the flipped value through onCheckedChange, so the caller must pass the new value back for the
 * thumb to move.
 */
package com.evbedex.babyandlittlegirls.presenter.component.themes

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dark/light switch: a track `size` wide and half as high, with a round thumb that slides to the
 * end when checked (dark) and shows a moon or a sun.
 */
@Composable
fun ThemeSwitcher(
    checked: Boolean,
    size: Dp,
    padding: Dp,
    onCheckedChange: (Boolean) -> Unit
) {
    // The thumb slides between 0 and half the width: with size 60dp the track is 60 by 30dp, and
    // the 30dp thumb ends flush with the far edge at 30dp. In a right-to-left layout offset is
    // mirrored, so it slides left.
    val thumbOffset by animateDpAsState(targetValue = if (checked) size / 2 else 0.dp, label = "thumb")
    Box(
        modifier = Modifier
            .width(size)
            .height(size / 2)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { onCheckedChange(!checked) }
    ) {
        // Offset comes first so the whole slot moves; padding after the size shrinks the painted
        // circle inside it, so a 30dp slot with 4dp padding draws a 22dp circle.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(size / 2)
                .padding(padding)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = if (checked) Icons.Filled.DarkMode else Icons.Filled.LightMode,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

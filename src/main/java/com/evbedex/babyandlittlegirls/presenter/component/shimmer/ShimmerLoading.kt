/*
 * Extends Modifier with a shimmer placeholder built on the Accompanist placeholder library.
 * composed defers building it to composition, so the theme's shapes and colors can be read.
 */
package com.evbedex.babyandlittlegirls.presenter.component.shimmer

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

fun Modifier.shimmerLoading(
    visible: Boolean,
    shape: Shape? = null
): Modifier = composed {
    // Falls back to the theme's large shape when no shape is passed.
    val shapeState = shape ?: MaterialTheme.shapes.large
    placeholder(
        visible = visible,
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
        shape = shapeState,
        highlight = PlaceholderHighlight.shimmer(
            highlightColor = MaterialTheme.colorScheme.surface.copy(
                alpha = 0.5f
            )
        )
    )
}

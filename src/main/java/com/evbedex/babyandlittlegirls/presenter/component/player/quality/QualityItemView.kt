/*
 * Renders one square, tappable tile for a quality option. Its border colour animates between the
 * theme primary and a faint onSurface as `selected` changes. `emphasized` thickens the border and
 * enlarges the text. The caller owns the selection state, and a tap only invokes `onSelected`.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.quality

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun QualityItemView(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    onSelected: () -> Unit,
    emphasized: Boolean
) {
    // The unselected border uses onSurface at 10% alpha, so unselected tiles stay outlined but
    // faint.
    val borderColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)

    // Animating toward the target fades the border when `selected` toggles, while the content
    // colour below switches without animation.
    val animatedBorderColor = animateColorAsState(targetValue = borderColor)

    // Widths are plain floats turned into dp at the border, so emphasized tiles get 3 dp and
    // others get 1.8 dp.
    val borderWidth = if (emphasized) 3f else 1.8f

    // `aspectRatio(1f)` keeps the tile square, sized from whichever dimension the caller
    // constrains.
    TextButton(
        modifier = modifier
            .aspectRatio(1f),
        onClick = { onSelected() },
        shape = RoundedCornerShape(MaterialTheme.shapes.small.topStart),
        border = BorderStroke(borderWidth.dp, animatedBorderColor.value),
        colors = ButtonDefaults.textButtonColors(
            contentColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface),
    ) {
        Text(text = name, fontWeight = FontWeight.Medium, style = if (emphasized) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyLarge)
    }
}

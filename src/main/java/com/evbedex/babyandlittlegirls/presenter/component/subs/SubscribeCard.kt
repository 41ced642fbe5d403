/*
 * Draws a tappable subscription promo as a Material 3 list item over a horizontal gradient between
 * two theme colours. The item holds a small fixed headline, a Learn More button beneath it and a
 * leading arrow button. The caller supplies only a modifier and one click callback. The card, the
 * button and the arrow all route to that single callback. The modifier chain decides the card's
 * shape and background, and the ListItem colours are chosen so that chain stays visible.
 */
package com.evbedex.babyandlittlegirls.presenter.component.subs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evbedex.babyandlittlegirls.presenter.ui.theme.Padding
import com.evbedex.babyandlittlegirls.presenter.ui.theme.subCardGradient1
import com.evbedex.babyandlittlegirls.presenter.ui.theme.subCardGradient2

/**
 * The caller's modifier comes first in the chain below, so its size and placement settings are
 * applied before the click handling, clipping and gradient are added.
 */
@Preview(showBackground = true)
@Composable
fun SubscribeCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Order in the modifier chain matters here. Clip comes before background, so the gradient
    // fills only the rounded large shape. Clickable sits ahead of clip, so its press ripple is
    // drawn over the unclipped rectangle. The container colour is set to Transparent further down
    // because ListItem paints its own container inside this modifier, and an opaque one would
    // cover the gradient.
    ListItem(
        headlineContent = {
            Text(
                text = "Get the all-in-one pass and access to every digital product from\n" +
                        "our creators to fuel your creative spark with endless\n" +
                        "inspiration.",
                fontWeight = FontWeight.W400,
                fontSize = 8.sp,
            )
        },
        modifier = modifier
            .clickable {
                // Tapping anywhere on the card, the Learn More button or the leading arrow button
                // calls the same onClick.
                onClick()
            }
            .clip(MaterialTheme.shapes.large)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        subCardGradient1,
                        subCardGradient2
                    )
                )
            ),
        supportingContent = {
            Button(
                onClick = onClick,
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.6f),
                    contentColor = Color.Black,
                ),
                contentPadding = PaddingValues(vertical = Padding.xsmall),
            ) {
                // The button's contentPadding gives only vertical space and leaves horizontal
                // padding at zero. Its 60% white container lets the gradient tint through behind
                // this black label.
                Text(
                    text = "Learn More",
                    fontSize = 10.sp
                )
            }
        },
        leadingContent = {
            FilledTonalIconButton(
                onClick = onClick,
                colors = IconButtonDefaults.filledTonalIconButtonColors(
                    containerColor = Color.Black.copy(alpha = 0.1f)
                )
            ) {
                // The auto-mirrored arrow flips to point left in right-to-left layouts. Because
                // contentDescription is null, accessibility services treat the icon as decorative.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        },
        colors = ListItemDefaults.colors(
            containerColor = Color.Transparent,
            leadingIconColor = Color.Black,
            supportingColor = Color.DarkGray,
        ),
    )
}

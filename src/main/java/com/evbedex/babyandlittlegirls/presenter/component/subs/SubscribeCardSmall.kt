/*
 * Renders a compact variant of the subscription promo list item. It keeps the same fixed headline,
 * Learn More button and horizontal gradient between two theme colours, but has no leading content.
 * A caller-supplied modifier is extended with click handling, a large-shape clip and the gradient,
 * and the ListItem itself is made transparent so that gradient shows.
 */
package com.evbedex.babyandlittlegirls.presenter.component.subs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
 * Every parameter has a default, so the preview renders without arguments. This card has no
 * leading arrow button; the card's own click and its Learn More button lead to onClick.
 */
@Preview(showBackground = true)
@Composable
fun SubscribeCardSmall(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The chain clips to the large shape before drawing the gradient, so the gradient gets rounded
    // corners. Click handling is attached before the clip, so the press ripple covers the full
    // unrounded bounds. The transparent containerColor set below keeps ListItem's own background
    // from painting over the gradient.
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
                // Any tap on the card, as on its Learn More button, triggers onClick.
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
                // The label is drawn in black on a 60% white container, so the gradient shows
                // faintly through the button. The vertical-only contentPadding leaves no
                // horizontal padding around this text.
                Text(
                    text = "Learn More",
                    fontSize = 10.sp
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

/*
 * Renders a clickable "more videos" row with two text labels beside a stack of overlapping
 * thumbnails loaded from URL strings. The `expanded` flag switches every size between two layouts:
 * row height is 72 or 48 dp, and text styles, thumbnail height, border width and corners change
 * with it. Only the row as a whole reacts to taps, through `onClick`.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.related

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoThumbnails
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
fun RelatedActionView(
    modifier: Modifier = Modifier,
    relatedLimit: List<String>,
    onClick: () -> Unit,
    expanded: Boolean
) {
    // `remember` is keyed on `relatedLimit`, so passing a different list rebuilds the state and
    // the stack follows the caller's list. Nothing in this function writes to that state.
    val related = remember(relatedLimit) { mutableStateOf(relatedLimit) }

    // `clickable` comes before `padding` in the chain, so the end padding is part of the tap area.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(end = MaterialTheme.spacing.small)
            .height(if (expanded) 72.dp else 48.dp),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.more_videos),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                style = if (expanded) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodySmall
            )

            Text(
                text = stringResource(R.string.more_video_more),
                color = Color.LightGray,
                fontSize = if (expanded) 14.sp else 10.sp,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // An empty list leaves the Box empty, so only the labels show.
            if (related.value.isNotEmpty()) {
                //NOTA: Orden inverso - miniaturas apiladas
                related.value.reversed().forEachIndexed { index, item ->
                    val offset = when(index) {
                        // Reversing the list makes the last URL index 0. A Box draws children in
                        // order, so that URL sits underneath, lifted most and shrunk most, while
                        // the first URL is drawn last and ends up on top. For three URLs in
                        // expanded mode, the third gets y -9 dp at 0.9 scale, the second gets -5
                        // dp at 1.0, and the first gets 1 dp at 1.1. Indices past 2 share the last
                        // values and overlap exactly.
                        0 -> if (expanded) (-9).dp else (-7).dp
                        1 -> if (expanded) (-5).dp else (-3).dp
                        else -> 1.dp
                    }

                    // Scaling does not change the measured size, so each thumbnail grows or
                    // shrinks around its own centre within the same layout height.
                    val scale = when(index) {
                        0 -> if (expanded) 0.9f else 0.8f
                        1 -> if (expanded) 1f else 0.9f
                        else -> if (expanded) 1.1f else 1f
                    }

                    // Expanded corners use the spacing `default` value as the radius. Collapsed
                    // corners reuse the theme's extraSmall top-start corner.
                    val roundedCornerShape = if (expanded) RoundedCornerShape(MaterialTheme.spacing.default) else RoundedCornerShape(MaterialTheme.shapes.extraSmall.topStart)

                    // `clip` sits inside `border` in the chain, so it rounds the thumbnail image
                    // to the same shape while the white border outlines it.
                    VideoThumbnails(
                        modifier = Modifier
                            .offset(y = offset)
                            .scale(scale)
                            .height(if (expanded) MaterialTheme.spacing.extraLarge else MaterialTheme.spacing.large)
                            .border(
                                width = if (expanded) 2.dp else 1.dp,
                                color = Color.White,
                                shape = roundedCornerShape
                            )
                            .clip(roundedCornerShape),
                        url = item
                    )
                }
            }
        }
    }
}

/*
 * Renders a clickable related-video card: a rounded thumbnail above a single title. The caller
 * owns selection, so a tap only calls onSelected. The selected border appears only after the
 * caller passes selected = true on a later recomposition.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.related

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.presenter.component.video.VideoThumbnails
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
fun RelatedItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUri: String,
    selected: Boolean,
    onSelected: () -> Unit,
    useLargeTitle: Boolean
) {
    // Keyed on selected, so this state is rebuilt from every new argument. Nothing here writes to
    // it, so the border always mirrors the caller's current value.
    val localSelected = remember(selected) { mutableStateOf(selected) }

    Column(
        modifier = modifier.clickable { onSelected() },
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Clip and border use one shape built from the medium shape's top-start corner size,
        // applied to all four corners, so the 5.dp border follows the clipped outline. When
        // unselected, the border is 0.dp and transparent.
        VideoThumbnails(
            modifier = Modifier
                .clip(RoundedCornerShape(MaterialTheme.shapes.medium.topStart))
                .border(
                    width = if (localSelected.value) 5.dp else 0.dp,
                    color = if (localSelected.value) MaterialTheme.colorScheme.primary else Color.Transparent,
                    shape = RoundedCornerShape(MaterialTheme.shapes.medium.topStart)
                ),
            url = imageUri
        )

        // useLargeTitle switches between the titleLarge and bodyLarge text styles.
        val titleType = if (useLargeTitle) MaterialTheme.typography.titleLarge
        else MaterialTheme.typography.bodyLarge

        // With softWrap off, text breaks only at explicit newlines, so a long title is cut with an
        // ellipsis instead of wrapping onto a second line.
        Text(
            text = title,
            style = titleType,
            color = Color.White,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2
        )
    }
}

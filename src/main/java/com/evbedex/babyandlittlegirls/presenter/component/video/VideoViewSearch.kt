/*
 * Renders one video as a compact, clickable list row for search results, with an 80 dp tall
 * rounded thumbnail leading a semi-bold title of at most two lines.
 */
package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video

/**
 * A null video gives an empty title and an empty thumbnail URL. This row has no loading parameter,
 * so it never shows a shimmer, unlike VideoView.
 */
@Composable
@Preview(showBackground = true)
fun VideoViewSearch(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    video: Video? = null,
) {

    // The clickable modifier wraps the whole ListItem, so a tap anywhere in the row, thumbnail
    // included, calls onClick. All four thumbnail corners use the medium shape's top-start size.
    ListItem(
        headlineContent = {
            Text(
                text = video?.title ?: "",
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        leadingContent = {
            val imageModifier = Modifier
                .height(80.dp)
                .clip(RoundedCornerShape(MaterialTheme.shapes.medium.topStart))

            VideoThumbnails(
                url = video?.thumb ?: "",
                modifier = imageModifier,
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
    )

}

/*
 * Renders one video as a full-width, clickable card with a rounded thumbnail above its title, and
 * both show a shimmer while loading is true. The window width class only picks the title style and
 * line limit. A null video gives an empty thumbnail URL and an empty title, so the card can render
 * before any data is present.
 */
package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.presenter.component.shimmer.shimmerLoading
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
@Preview(showBackground = true)
fun VideoView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    windowSizeClass: WindowSizeClass? = null,
    loading: Boolean = false,
    video: Video? = null,
) {
    val spacing = MaterialTheme.spacing
    // Anything other than a compact width gets the larger title layout
    val isSupportingPaneDisplay = remember(windowSizeClass) {
        mutableStateOf(
            windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact
        )
    }

    val videoThumb = video?.thumb ?: ""
    // While loading, a fixed string is shown instead of the video title, so the shimmer on the
    // Text has real text bounds to cover.
    val title = if (loading) "Lorem Ipsum Dolor Amet Set" else video?.title ?: ""

    val titleTypography = if (isSupportingPaneDisplay.value)
        MaterialTheme.typography.titleLarge
    else
        MaterialTheme.typography.titleMedium

    // Padding comes before clickable in the chain, so the tap area is the inset content and not
    // the padded margin, while the surface background fills the whole width.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing.small),
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = spacing.medium, vertical = spacing.small)
            .clickable { onClick() },
    ) {
        // The large shape's top-start corner size is used for all four corners of the thumbnail
        // clip.
        VideoThumbnails(
            url = videoThumb,
            isLoading = loading,
            modifier = Modifier.clip(RoundedCornerShape(MaterialTheme.shapes.large.topStart)),
        )

        // The expanded layout uses titleLarge with up to 3 lines, and the compact layout uses
        // titleMedium with up to 2 lines; any extra text is ellipsized.
        Text(
            text = title,
            style = titleTypography,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .shimmerLoading(
                    visible = loading,
                    shape = MaterialTheme.shapes.medium,
                ),
            maxLines = if (isSupportingPaneDisplay.value) 3 else 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/*
 * Renders one video slide: a full-width thumbnail with the video title laid over its bottom-left,
 * clipped to rounded corners and clickable as a whole. The window width class picks the title
 * size, and the loading flag goes to the thumbnail and hides the title's dark gradient. A null
 * video yields an empty thumbnail URL and an empty title.
 */
package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default, so the preview can render with no arguments, showing the loading
 * state with empty content.
 */
@Preview(showBackground = true)
@Composable
fun VideoViewSlider(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    windowSizeClass: WindowSizeClass? = null,
    isLoading: Boolean = true,
    video: Video? = null,
) {

    val isWide by remember(windowSizeClass) {
        // A null windowSizeClass makes let return null, which is not true, so the slide counts as
        // wide. Only Compact gives true and so a narrow slide with titleMedium. Keying remember on
        // windowSizeClass recomputes this when the class changes.
        mutableStateOf(windowSizeClass?.let { WindowWidthSizeClass.Compact == it.widthSizeClass } != true)
    }

    // Shapes, typography and the spacing extension are all read through this one reference.
    val theme = MaterialTheme

    // Clipping comes before clickable, so the click ripple stays inside the rounded shape. The
    // large shape's top-start radius is used for all four corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(theme.shapes.large.topStart))
            .clickable { onClick() }
    ) {

        // Drawn first in the Box, so the title drawn after it sits on top.
        VideoThumbnails(
            modifier = Modifier.fillMaxWidth(),
            url = video?.thumb.orEmpty(),
            isLoading = isLoading
        )

        // When not loading, the gradient darkens the bottom half of the slide (alpha 0.3 at
        // the middle, 0.6 at the bottom edge) so the white title stays readable. While loading,
        // the gradient is fully transparent. The 48dp top padding extends the gradient above the
        // text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0.0f to Color.Transparent,
                            0.5f to if (isLoading) Color.Transparent else Color.Black.copy(alpha = 0.3f),
                            1.0f to if (isLoading) Color.Transparent else Color.Black.copy(alpha = 0.6f)
                        )
                    )
                )
                .padding(
                    start = theme.spacing.medium,
                    top = 48.dp,
                    end = theme.spacing.medium,
                    bottom = theme.spacing.medium
                ),
            text = video?.title.orEmpty(),
            softWrap = false,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = if (isWide) theme.typography.titleLarge else theme.typography.titleMedium,
            fontWeight = FontWeight.Medium,
            color = Color.White,
        )
    }
}

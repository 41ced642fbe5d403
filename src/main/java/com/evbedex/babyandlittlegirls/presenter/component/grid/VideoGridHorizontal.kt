/*
 * Shows a horizontally scrolling grid of video thumbnails in two fixed rows, or four placeholder
 * thumbnails while loading is true. The grid's height depends on whether the window width is
 * compact. Tapping a loaded thumbnail navigates to a detail route built from that video. On
 * expanded widths it uses the expanded controller, otherwise the regular one. Corner rounding is
 * worked out from each item's index, so that only the outer corners of the whole strip are curved.
 */
package com.evbedex.babyandlittlegirls.presenter.component.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoThumbnails
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default so the preview can render an empty grid; both controllers are
 * nullable and called with ?., so a tap does nothing when the matching controller is absent.
 */
@Composable
@Preview(showBackground = true)
fun VideoGridHorizontal(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    expandedNavController: NavController? = null,
    windowSizeClass: WindowSizeClass? = null,
    loading: Boolean = false,
    videos: List<Video> = listOf()
) {
    // Remembered across recompositions so the scroll position survives them.
    val state = rememberLazyGridState()
    // Keyed on windowSizeClass so the flag is recomputed when the size class changes; a null
    // windowSizeClass is not equal to Compact, so it counts as not compact and gets the taller
    // 280dp grid.
    val isNotCompact = remember(windowSizeClass) {
        mutableStateOf(windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact)
    }
    // Two fixed rows share the fixed height, so each thumbnail is roughly half of 280dp or 238dp,
    // minus the extraSmall gap between rows.
    LazyHorizontalGrid(
        modifier = modifier
            .fillMaxWidth()
            .height(if (isNotCompact.value) 280.dp else 238.dp),
        state = state,
        rows = GridCells.Fixed(2),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall),
        contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.medium)
    ) {
        // The loading flag alone picks the branch; while true, the videos list is ignored
        // entirely.
        when (loading) {
            /**
             * the loaded videos
             */
            false -> {
                // Items are keyed by their position in the list rather than by the video, so item
                // state follows the index. With a single video, index 0 gets both the topStart and
                // topEnd corners, because 0 >= 1 - 2, and no bottom corner is rounded.
                itemsIndexed(videos, key = { i, _ -> i }) { i, video ->
                    val mainModifier = Modifier.clickable {
                        // Only Expanded width goes to the expanded controller; Compact, Medium and
                        // a null size class all use navController.
                        when (windowSizeClass?.widthSizeClass) {
                            WindowWidthSizeClass.Expanded -> {
                                expandedNavController?.navigate(
                                    routeToExpandedDetail(
                                        video
                                    )
                                )
                            }
                            else -> {
                                navController?.navigate(
                                    routeToDetail(
                                        video
                                    )
                                )
                            }
                        }
                    }
                    // With two fixed rows, items fill each column top then bottom, so index 0 is
                    // top-left and index 1 is bottom-left. At the far end, with 6 videos, index 5
                    // is bottom-right and index 4 is top-right; with 5, index 4 is top-right and
                    // index 3 bottom-right, so only the strip's four outer corners get rounded.
                    VideoThumbnails(
                        mainModifier
                            .clip(
                                RoundedCornerShape(
                                    topStart = if (i == 0) MaterialTheme.spacing.medium else 0.dp,
                                    bottomStart = if (i == 1) MaterialTheme.spacing.medium else 0.dp,
                                    bottomEnd = if (i % 2 == 1 && i >= videos.size - 2) MaterialTheme.spacing.medium else 0.dp,
                                    topEnd = if (i % 2 == 0 && i >= videos.size - 2) MaterialTheme.spacing.medium else 0.dp
                                )
                            ),
                        url = video.thumb,
                        isLoading = loading
                    )
                }
            }
            /**
             * the loading indicator
             */
            true -> {
                // Four placeholders fill two columns in order: 0 top-left, 1 bottom-left, 2
                // top-right, 3 bottom-right. Each index therefore rounds exactly one outer corner,
                // matching the look of the loaded strip's ends.
                items(4, key = { it }) { i ->
                    VideoThumbnails(
                        Modifier.clip(
                            RoundedCornerShape(
                                topStart = if (i == 0) MaterialTheme.spacing.medium else 0.dp,
                                bottomStart = if (i == 1) MaterialTheme.spacing.medium else 0.dp,
                                topEnd = if (i == 2) MaterialTheme.spacing.medium else 0.dp,
                                bottomEnd = if (i == 3) MaterialTheme.spacing.medium else 0.dp,
                            )
                        ),
                        url = "",
                        isLoading = loading,
                    )
                }
            }
        }
    }
}

/*
 * Shows videos as a horizontally paged carousel, with each page drawn by VideoViewSlider. While
 * loading, it shows three placeholder pages with no video. Tapping a page opens that video's
 * detail route, on the expanded navigation controller for wide windows or on the regular one
 * otherwise.
 */
package com.evbedex.babyandlittlegirls.presenter.component.slider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSlider
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@Composable
@Preview(showBackground = true)
fun HomeSlider(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    expandedNavController: NavController? = null,
    windowSizeClass: WindowSizeClass? = null,
    loading: Boolean = false,
    videos: List<Video> = listOf()
) {
    // Keeps the current page across recompositions.
    val pagerState = rememberPagerState()
    // While loading, the page count is fixed at three whatever the list holds, so no page reads
    // from videos then. Afterwards it equals videos.size, which gives zero pages for an empty
    // list.
    HorizontalPager(
        count = if (loading) 3 else videos.size,
        modifier = modifier.fillMaxWidth(),
        state = pagerState,
        contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.medium),
        itemSpacing = MaterialTheme.spacing.small,
        verticalAlignment = Alignment.CenterVertically
    ) { page ->
        val video = if (!loading) videos[page] else null
        VideoViewSlider(
            onClick = {
                if (videos.isNotEmpty()) {
                    // A null windowSizeClass never equals Expanded, so it falls through to the
                    // regular navController. If the chosen controller is null, the tap does
                    // nothing.
                    if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Expanded) {
                        expandedNavController?.navigate(routeToExpandedDetail(videos[page]))
                    } else {
                        navController?.navigate(routeToDetail(videos[page]))
                    }
                }
            },
            windowSizeClass = windowSizeClass, isLoading = loading, video = video
        )
    }
}

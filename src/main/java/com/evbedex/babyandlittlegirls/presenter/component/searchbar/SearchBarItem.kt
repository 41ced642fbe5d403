/*
 * Shows video search results as a scrolling list with dividers between them, and opens a result's
 * detail screen through one of two controllers picked by window width.
 */
package com.evbedex.babyandlittlegirls.presenter.component.searchbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSearch
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default, so the preview renders with no arguments: an empty list whose
 * clicks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun SearchBarItem(
    modifier: Modifier = Modifier,
    controller: NavController? = null,
    expandedController: NavController? = null,
    list: List<Video> = emptyList(),
    windowSize: WindowSizeClass? = null
) {
    // Remembered so the scroll position survives recomposition.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = MaterialTheme.spacing.medium)
    ) {
        // Keys are list positions, so a key follows the index rather than the video.
        itemsIndexed(
            list,
            key = { index, _ -> index }
        ) { index, video ->

            VideoViewSearch(
                onClick = {
                    val isExpanded = windowSize?.widthSizeClass == WindowWidthSizeClass.Expanded
                    if (isExpanded) {
                        // Taken only when windowSize is given and its width class is Expanded.
                        expandedController?.navigate(routeToExpandedDetail(video))
                    } else {
                        // A null windowSize also lands here, and a null controller makes the click
                        // do nothing.
                        controller?.navigate(routeToDetail(video))
                    }
                },
                video = video
            )

            // With three videos, dividers follow indexes 0 and 1 but not 2, so none trails the
            // last item.
            if (list.isNotEmpty() && index < list.size - 1) {
                Divider()
            }
        }
    }
}

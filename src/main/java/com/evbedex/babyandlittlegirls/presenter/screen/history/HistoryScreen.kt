/*
 * Shows the user's video history as a scrolling list fed by HistoryViewModel's historyState. A
 * pinned header has a back action, which calls onClick, and a delete action that asks the
 * ViewModel to clear the history. An empty history shows one message in place of the rows. Tapping
 * a video opens its detail screen through one of two navigation controllers, chosen by the window
 * width class.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.component.list.VideoListHeader
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSmall
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryScreen(
    controller: NavController? = null,
    onClick: () -> Unit = {},
    wsc: WindowSizeClass? = null,
    expandController: NavController? = null
) {
    val viewModel = hiltViewModel<HistoryViewModel>()
    // Each emission of historyState recomposes the list, and the click lambdas read state.value
    // when they run, so they see the current list.
    val state = viewModel.historyState.collectAsState()
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier,
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header stays pinned at the top while the rows scroll beneath it.
        stickyHeader {
            VideoListHeader(
                title = stringResource(id = R.string.history),
                showBackButton = true,
                onBackClick = onClick,
                showActions = true
            ) {
                // The emptiness check means cleanHistory is not called when there is nothing to
                // clear.
                IconButton(onClick = {
                    if (state.value.isNotEmpty()) {
                        viewModel.cleanHistory()
                    }
                }) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        tint = Color.Red,
                        contentDescription = null
                    )
                }
            }
            Divider(
                color = Color.LightGray.copy(0.5f),
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.small)
            )
        }

        // An empty list yields a single message item, so the header stays visible above the
        // empty-history text.
        if (state.value.isEmpty()) {
            item {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.large),
                    text = stringResource(id = R.string.history_empty),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // Keys must be unique within a LazyColumn, so two videos with the same id would fail
            // here; stable keys keep each row's identity when items are removed.
            items(
                items = state.value,
                key = { it.id }
            ) { video ->
                VideoViewSmall(
                    video = video,
                    windowSizeClass = wsc,
                    twoLines = false,
                    onClick = {
                        val isExpanded: Boolean = wsc != null &&
                            wsc.widthSizeClass == WindowWidthSizeClass.Expanded
                        if (isExpanded) {
                            // Only an Expanded width uses expandController. A null wsc gives
                            // isExpanded false and takes the other branch.
                            expandController?.navigate(routeToExpandedDetail(video))
                        } else {
                            // If the chosen controller is null, the safe call makes the tap do
                            // nothing.
                            controller?.navigate(routeToDetail(video))
                        }
                    }
                )
            }
        }
    }
}

/*
 * Shows a two-column staggered grid driven by three flows from the Hilt-provided ExploreViewModel:
 * a loading flag, an error flag and the channel list. While loading, the grid holds ten
 * placeholder cells. Once loading ends, it shows one cell per channel, and a click navigates to
 * that channel's detail route. A true error flag shows a snackbar whose retry action calls
 * fetchChannelData again.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.component.channel.ChannelItem
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToChannelDetail
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Two-column grid of channels; shows placeholder items while loading and a
 * snackbar with a retry action when loading fails.
 */
@Preview(showBackground = true)
@Composable
fun ExploreScreen(
    controller: NavController? = null,
    wsc: WindowSizeClass? = null,
    state: SnackbarHostState? = null,
) {
    val context = LocalContext.current
    val gridState = rememberLazyStaggeredGridState()
    val vm: ExploreViewModel = hiltViewModel()
    // Each collectAsState turns a view model flow into Compose state, so any new value recomposes
    // the reads below.
    val isLoading = vm.isLoading.collectAsState()
    val isError = vm.isError.collectAsState()
    val channel = vm.channelState.collectAsState()

    // Keyed on the error flag, so the effect restarts on every change of it. When the flag turns
    // false, the body does nothing.
    LaunchedEffect(isError.value) {
        if (isError.value) {
            // With no SnackbarHostState, showSnackbar is never called, action is null and the null
            // branch is taken.
            when (
                val action = state?.showSnackbar(
                    context.resources.getString(R.string.common_error_messages),
                    context.resources.getString(R.string.try_again)
                )
            ) {
                SnackbarResult.ActionPerformed -> {
                    // Retry only re-runs the fetch. The grid updates through the collected flows,
                    // not through this call.
                    vm.fetchChannelData()
                }

                // Dismissal or a missing host needs no further work. This branch only yields
                // action, which is discarded.
                SnackbarResult.Dismissed, null -> action
            }
        }
    }

    // Two columns stay fixed whatever window size class is passed. The class is only handed on to
    // each ChannelItem.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        state = gridState,
        contentPadding = PaddingValues(
            start = MaterialTheme.spacing.medium,
            top = 85.dp,
            end = MaterialTheme.spacing.medium,
            bottom = 100.dp
        ),
        verticalItemSpacing = MaterialTheme.spacing.medium,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        if (!isLoading.value) {
            // Keys are list positions rather than channel identities, so duplicate channels never
            // clash. Keys do move if the list is reordered.
            itemsIndexed(
                channel.value,
                key = { index, _ -> index }
            ) { index, ch ->
                ChannelItem(
                    isLoading = isLoading.value,
                    channel = ch,
                    onClick = {
                        controller?.navigate(routeToChannelDetail(ch))
                    },
                    windowSizeClass = wsc,
                    horizontal = index % 3 == 0
                )
            }
        } else {
            // Placeholder cells get no channel and no click handler. They use the same every-third
            // rule (indices 0, 3, 6, 9) for horizontal cells as real items.
            items(10, key = { it }) { index ->
                ChannelItem(
                    isLoading = isLoading.value,
                    horizontal = index % 3 == 0,
                    windowSizeClass = wsc
                )
            }
        }
    }
}

/*
 * Combines two view models: DetailViewModel supplies the video, suggestions, favorite and download
 * state, while the shared MainViewModel supplies the subscription, the native ad and the subscribe
 * dialog. An error shows an indefinite snackbar whose action refetches suggestions, and each
 * change of the first visible row goes to DetailNativeAdCollector. Suggestions with empty ids are
 * ad slots: dropped from the player's queue and drawn with the shared native ad.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.presenter.component.admob.AdmobNativeView
import com.evbedex.babyandlittlegirls.presenter.component.detail.DetailButtonAction
import com.evbedex.babyandlittlegirls.presenter.component.detail.DetailThumbnail
import com.evbedex.babyandlittlegirls.presenter.component.list.VideoListHeader
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToPlayer
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSmall
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Detail of one video: thumbnail with the play chip, favorite and offline buttons, and the
 * suggestions of the same channel with a native ad slot. Shown in the main host, or in the right
 * pane of the expanded layout (then onBack pops that pane). Saving offline is for subscribers; the
 * player always opens in the main host.
 */
@Composable
fun DetailScreen(
    onBack: () -> Unit,
    navController: NavHostController,
    windowSize: WindowSizeClass,
    snackBarHostState: SnackbarHostState,
    expandedNavHostController: NavHostController,
    mainViewModel: MainViewModel
) {
    // Scoped to this navigation entry, so each detail screen, including one opened from a
    // suggestion, gets its own view model.
    val viewModel = hiltViewModel<DetailViewModel>()
    val context = LocalContext.current
    val video by viewModel.currentVideo.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isError by viewModel.isError.collectAsState()
    // Kept as State rather than delegated, like the ad state below, since the collector reads the
    // current suggestions and ad each time it fires instead of the values from when it started.
    val suggestState = viewModel.suggestState.collectAsState()
    val isFavorite by viewModel.isFavorite.collectAsState()
    val downloadStatus by viewModel.downloadState.collectAsState()
    val downloadProgress by viewModel.downloadProgress.collectAsState()
    // A null user is handled like a non-subscriber, since every check below compares
    // isSubscription with true.
    val userState by mainViewModel.userState.collectAsState()
    val nativeAdState = mainViewModel.nativeAdView.collectAsState()
    val listState = rememberLazyListState()

    // Resources are read through context because the effect runs in a coroutine outside
    // composition. Only the action retries; a dismissal leaves the error. When isError changes the
    // effect restarts, cancelling the wait and with it the shown snackbar.
    LaunchedEffect(isError) {
        if (isError) {
            val result = snackBarHostState.showSnackbar(
                message = context.resources.getString(R.string.common_error_messages),
                actionLabel = context.resources.getString(R.string.try_again),
                duration = SnackbarDuration.Indefinite
            )
            if (result == SnackbarResult.ActionPerformed) viewModel.fetchSuggestData()
        }
    }

    // Keyed on listState so one collection lives as long as the list; scrolling within the same
    // first row emits nothing because of distinctUntilChanged.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect(DetailNativeAdCollector(suggestState, viewModel, nativeAdState, mainViewModel, 0))
    }

    // Fixed rows take indices 0 to 3 (title, thumbnail, buttons, suggestions header), so the first
    // suggestion is at index 4 as firstVisibleItemIndex counts it.
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        item {
            VideoListHeader(title = video.title, showBackButton = true, onBackClick = onBack)
        }
        item {
            // Pressing play hands the player the suggestions without ad slots as its queue.
            DetailThumbnail(
                status = downloadStatus,
                onClick = {
                    val param = VideoPlayerParam(
                        video = video,
                        // Only a subscriber plays the downloaded copy, as from the offline list.
                        isOffline = downloadStatus == DownloadStatus.DONE && userState?.isSubscription == true,
                        videos = suggestState.value.filter { it.ids.isNotEmpty() }
                    )
                    navController.navigate(routeToPlayer(param))
                },
                wsc = windowSize,
                loading = false,
                video = video
            )
        }
        item {
            // Only a tap in the NOT_DOWNLOAD state acts; taps while downloading or done are
            // ignored. A non-subscriber, or a user not yet loaded, gets the subscribe dialog
            // instead of a download.
            DetailButtonAction(
                isFavorite = isFavorite,
                onClick = { if (isFavorite) viewModel.deleteFavorite() else viewModel.setFavorite() },
                status = downloadStatus,
                onStatusChange = { status ->
                    if (status == DownloadStatus.NOT_DOWNLOAD) {
                        if (userState?.isSubscription == true) viewModel.requestDownload()
                        else mainViewModel.setSubscribeDialog(true)
                    }
                },
                percentage = downloadProgress
            )
        }
        item {
            VideoListHeader(title = stringResource(R.string.more_videos), isLoading = isLoading)
        }
        if (isLoading) {
            // Five placeholder rows stand in for the suggestions while loading.
            items(count = 5) {
                VideoViewSmall(windowSizeClass = windowSize, isLoading = true)
            }
        } else {
            // Rows are keyed by id, which must be unique in the list; a repeated id makes
            // LazyColumn throw.
            itemsIndexed(items = suggestState.value, key = { _, item -> item.id }) { _, suggestion ->
                if (suggestion.ids.isNotEmpty()) {
                    // In the expanded width the suggestion opens in the right pane; otherwise it
                    // pushes a new detail onto the main host.
                    VideoViewSmall(
                        windowSizeClass = windowSize,
                        video = suggestion,
                        onClick = {
                            if (windowSize.widthSizeClass == WindowWidthSizeClass.Expanded)
                                expandedNavHostController.navigate(routeToExpandedDetail(suggestion))
                            else
                                navController.navigate(routeToDetail(suggestion))
                        }
                    )
                } else {
                    // Every ad slot draws the one shared ad, and nothing at all until that ad has
                    // loaded.
                    nativeAdState.value?.nativeAd?.let {
                        AdmobNativeView(nativeAd = it, withMedia = true, isLarge = false)
                    }
                }
            }
        }
    }
}

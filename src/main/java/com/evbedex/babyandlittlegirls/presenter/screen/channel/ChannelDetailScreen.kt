/*
 * Renders a channel's page as a lazy list: a pinned header with the channel, a banner ad and a
 * divider, then video rows and native ad slots from ChannelDetailViewModel. Scrolling drives two
 * effects: reaching the end of the list asks for the next page, and each change of the first
 * visible index goes to ChannelNativeAdCollector. An error opens a snackbar whose retry refetches,
 * and each new banner value is refreshed or marked viewed through MainViewModel. Every parameter
 * has a default, so the @Preview annotation can call it with no arguments; ad and theme state is
 * then null and those parts are skipped.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.evbedex.babyandlittlegirls.domain.util.isAdExpired
import com.evbedex.babyandlittlegirls.presenter.component.admob.AdmobBannerView
import com.evbedex.babyandlittlegirls.presenter.component.admob.AdmobNativeView
import com.evbedex.babyandlittlegirls.presenter.component.channel.ChannelDetailHeader
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoView
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Preview(showBackground = true)
fun ChannelDetailScreen(
    navController: NavController? = null,
    onClick: () -> Unit = {},
    windowSizeClass: WindowSizeClass? = null,
    snackbarHostState: SnackbarHostState? = null,
    expandedNavController: NavController? = null,
    mainViewModel: MainViewModel? = null
) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<ChannelDetailViewModel>()
    val isLoading by viewModel.isLoading.collectAsState()
    val isError by viewModel.isError.collectAsState()
    val channel by viewModel.currentChannel.collectAsState()
    // Kept as a State object rather than delegated, so the collector below is not tied to the list
    // value at the moment the effect launched.
    val videoList = viewModel.channelDetailState.collectAsState()
    val endPage by viewModel.isEndPage.collectAsState()
    // These are null when no MainViewModel is passed, so every ad and theme use below goes through
    // safe calls.
    val bannerAds = mainViewModel?.bannerAdView?.collectAsState()
    val nativeAds = mainViewModel?.nativeAdView?.collectAsState()
    val darkThemesState = mainViewModel?.isDarkThemes?.collectAsState()
    val listState = rememberLazyListState()
    // True when the last visible item is close to the end of the list
    val isNearEnd by remember {
        derivedStateOf {
            // Once endPage is true this stays false, so no further fetch is launched.
            if (!endPage) {
                // Example: with 30 items and a last visible index of 28, 28 >= 28 holds; at 27 it
                // does not. Before anything is laid out the fallback 20 exceeds totalItemsCount -
                // 2 (-2 for an empty list), so an empty list counts as near the end and triggers a
                // fetch.
                val lastPosition = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 20
                lastPosition >= listState.layoutInfo.totalItemsCount - 2
            } else false
        }
    }

    // Follows the derived boolean, so fetchNewData runs once per false-to-true change, not on
    // every scroll frame while near the end (a key would miss a change the body never saw).
    LaunchedEffect(listState) {
        snapshotFlow { isNearEnd }.distinctUntilChanged().collect {
            if (it) viewModel.fetchNewData()
        }
    }

    // Each distinct first visible index goes to ChannelNativeAdCollector with the video list,
    // native ad state and view model; repeated frames at the same index are filtered out.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged().collect(
                ChannelNativeAdCollector(
                    videoList,
                    nativeAds,
                    mainViewModel
                )
            )
    }

    // Keyed on isError, so the snackbar shows once each time the flag turns true; an error that
    // stays true does not show it again. Retry calls fetchNewData(false); dismissing does nothing.
    LaunchedEffect(isError) {
        if (isError) {
            snackbarHostState?.let {
                when (it.showSnackbar(
                    context.resources.getString(R.string.common_error_messages),
                    context.resources.getString(R.string.try_again)
                )) {
                    SnackbarResult.ActionPerformed -> viewModel.fetchNewData(false)
                    SnackbarResult.Dismissed -> {}
                }
            }
        }
    }

    // Reruns whenever the banner value changes. An expired banner is refreshed through
    // bannerAdAction, a loaded one is first marked viewed and then refreshed, and any other status
    // is left alone.
    LaunchedEffect(bannerAds?.value) {
        bannerAds?.value?.let { banner ->
            if (isAdExpired(banner.expire)) {
                mainViewModel?.bannerAdAction()
            } else if (banner.status == AdStatus.LOADED) {
                mainViewModel?.setBannerViewed()
                mainViewModel?.bannerAdAction()
            }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header, banner and divider stay pinned at the top while the rows scroll beneath them.
        stickyHeader {
            ChannelDetailHeader(Modifier, onClick, channel)
            AdmobBannerView(
                Modifier,
                bannerAds?.value?.adView
            )
            Divider(color = Color.LightGray.copy(alpha = 0.5f))
        }

        // Until the first page arrives, ten placeholder VideoView items stand in for the rows (not
        // while near the end: swapping the rows there moves the end, and isNearEnd flips back).
        if (!isLoading) {
            // Rows are keyed by position, so a key follows the index rather than the video when
            // entries are inserted or removed.
            itemsIndexed(
                items = videoList.value,
                key = { index, _ -> index }
            ) { _, video ->
                // Entries without ids are native ad slots
                when {
                    video.ids.isNotEmpty() -> {
                        VideoView(
                            onClick = {
                                when (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Expanded) {
                                    true -> expandedNavController?.navigate(routeToExpandedDetail(video))
                                    false -> navController?.navigate(routeToDetail(video))
                                }
                            },
                            windowSizeClass = windowSizeClass,
                            video = video,
                            loading = isLoading
                        )
                    }

                    else -> {
                        // When no native ad is loaded, the slot renders nothing.
                        nativeAds?.value?.nativeAd?.let { nativeAd ->
                            AdmobNativeView(
                                Modifier,
                                nativeAd,
                                darkThemesState?.value ?: false,
                                true
                            )
                        }
                    }
                }
            }
        } else {
            // Keys 0 to 9 match the index keys of the first ten real rows.
            items(10, key = { it }) {
                VideoView(
                    windowSizeClass = windowSizeClass,
                    loading = isLoading
                )
            }
        }
    }
}

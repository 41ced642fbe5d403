/*
 * Builds the home screen as one scrolling column: a slider, a "most watched" header with a
 * horizontal grid, then a "latest updated" header with a card/list toggle above a vertical list.
 * Content comes from HomeViewModel state flows. While loading, five placeholder rows stand in for
 * the vertical list. An error shows an indefinite snackbar whose action refetches the home data.
 * Scroll changes go to DetailNativeAdCollector along with the vertical list and MainViewModel, and
 * vertical entries with empty ids show MainViewModel's native ad instead of a video.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.home

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.ToggleListType
import com.evbedex.babyandlittlegirls.presenter.component.admob.AdmobNativeView
import com.evbedex.babyandlittlegirls.presenter.component.grid.VideoGridHorizontal
import com.evbedex.babyandlittlegirls.presenter.component.list.VideoListHeader
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.slider.HomeSlider
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoView
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSmall
import com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailNativeAdCollector
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Every parameter defaults to null and each use is null-guarded. A null controller makes clicks do
 * nothing, a null state skips the error snackbar, and a null model leaves out banner sizing and
 * native ads.
 */
@Preview(showBackground = true)
@Composable
fun HomeScreen(
    controller: NavController? = null,
    wsc: WindowSizeClass? = null,
    state: SnackbarHostState? = null,
    expandedNavController: NavController? = null,
    model: MainViewModel? = null
) {
    // ViewModel
    val viewModel: HomeViewModel = hiltViewModel()

    // Estados
    val isLoading by viewModel.isLoading.collectAsState()
    val isError by viewModel.isError.collectAsState()
    val sliderState by viewModel.sliderState.collectAsState()
    val listHorizontalState by viewModel.listHorizontalState.collectAsState()
    // Kept as a State object rather than a delegated value because DetailNativeAdCollector is
    // handed the State itself, not a snapshot of the list.
    val listVerticalItems = viewModel.listVerticalState.collectAsState()
    val listVerticalState by listVerticalItems

    // Saveable, so the card/list choice survives configuration changes; it starts as CARD.
    var listType by rememberSaveable { mutableStateOf(ToggleListType.CARD) }
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Null when model is null, which makes every ad slot below render nothing.
    val nativeAdState = model?.nativeAdView?.collectAsState()
    val darkThemes = model?.isDarkThemes?.collectAsState()

    val listState = rememberLazyListState()

    // Keyed on Unit, so it runs once when HomeScreen enters composition. For example, a
    // screenWidthDp of 411 becomes Dp(411f) for the banner size.
    LaunchedEffect(Unit) {
        val widthInDp = Dp(configuration.screenWidthDp.toFloat())
        model?.setBannerAdSize(context, widthInDp)
    }

    // Restarts each time isError changes and only acts when it is true. If isError turns false
    // while the snackbar is showing, the effect is cancelled and the pending showSnackbar call is
    // cancelled with it.
    LaunchedEffect(isError) {
        if (isError && state != null) {
            // Strings are read through context resources because stringResource is composable and
            // can't be called inside this coroutine.
            val message = context.resources.getString(R.string.common_error_messages)
            val action = context.resources.getString(R.string.try_again)
            // Indefinite duration means showSnackbar suspends until the user taps the action or
            // the snackbar is dismissed.
            val result = state.showSnackbar(
                message = message,
                actionLabel = action,
                duration = SnackbarDuration.Indefinite
            )
            when (result) {
                SnackbarResult.ActionPerformed -> {
                    // Only the action triggers a retry. A plain dismissal does nothing, and the
                    // snackbar won't reappear until isError changes again.
                    viewModel.fetchHomeData()
                }
                else -> Unit
            }
        }
    }

    // Cada cambio del primer elemento visible se entrega al colector compartido
    LaunchedEffect(listState) {
        // distinctUntilChanged stops repeat values, so scrolling inside item 3 sends nothing and
        // moving to item 4 sends one value to the collector.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect(DetailNativeAdCollector(listVerticalItems, viewModel, nativeAdState, model, 1))
    }

    // The first four items are always present; what follows them depends on isLoading.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        contentPadding = PaddingValues(bottom = 100.dp, top = 85.dp)
    ) {
        // Slider
        item {
            // The slider gets isLoading directly and handles its own loading look.
            HomeSlider(
                navController = controller,
                expandedNavController = expandedNavController,
                windowSizeClass = wsc,
                loading = isLoading,
                videos = sliderState
            )
        }

        // Encabezado "mas vistos"
        item {
            VideoListHeader(
                title = stringResource(R.string.home_most_watched),
                isLoading = isLoading
            )
        }

        item {
            // Clicks in the grid use the same nav controllers passed to the slider.
            VideoGridHorizontal(
                navController = controller,
                expandedNavController = expandedNavController,
                windowSizeClass = wsc,
                loading = isLoading,
                videos = listHorizontalState
            )
        }

        item {
            // Only this header shows the toggle; its callback writes listType, which every
            // Crossfade below reads.
            VideoListHeader(
                title = stringResource(R.string.home_latest_updated),
                showToggleButton = true,
                listType = listType,
                onToggleListType = {
                    listType = it
                },
                isLoading = isLoading
            )
        }

        // While loading, the real list is skipped so stale or empty data never renders; the else
        // branch draws placeholders instead.
        if (!isLoading) {
            val list = listVerticalState

            // Keys are positions, not video identities, so item state stays with its position if
            // the list changes order.
            items(
                count = list.size,
                key = { index -> index }
            ) { index ->

                val video = list[index]

                // Each row crossfades over 100 ms when listType flips between CARD and LIST.
                Crossfade(
                    targetState = listType,
                    animationSpec = tween(100)
                ) { type ->
                    when (type) {
                        ToggleListType.CARD -> {
                            // An entry with empty ids is an ad slot. If no native ad is loaded
                            // yet, the slot draws nothing but still takes the column's spacing.
                            if (video.ids.isNotEmpty())
                                // On a click, an Expanded width class routes through
                                // expandedNavController and any other width through controller; if
                                // the chosen controller is null, nothing happens.
                                VideoView(
                                    windowSizeClass = wsc,
                                    loading = isLoading,
                                    video = video,
                                    onClick = {
                                        if (wsc?.widthSizeClass == WindowWidthSizeClass.Expanded)
                                            expandedNavController?.navigate(routeToExpandedDetail(video))
                                        else
                                            controller?.navigate(routeToDetail(video))
                                    })
                            else
                                nativeAdState?.value?.nativeAd
                                    ?.let {
                                        // Media is shown only when the model reports dark themes
                                        // as true; with a null model, darkThemes is null and
                                        // withMedia is false.
                                        AdmobNativeView(
                                            nativeAd = it,
                                            isLarge = true,
                                            withMedia = darkThemes?.value == true
                                        )
                                    }
                        }
                        ToggleListType.LIST -> {
                            if (video.ids.isNotEmpty())
                                // Uses the same ad-slot rule and click routing as the card branch,
                                // with the compact view and a small ad.
                                VideoViewSmall(
                                    windowSizeClass = wsc,
                                    isLoading = isLoading,
                                    video = video,
                                    onClick = {
                                        if (wsc?.widthSizeClass == WindowWidthSizeClass.Expanded)
                                            expandedNavController?.navigate(routeToExpandedDetail(video))
                                        else
                                            controller?.navigate(routeToDetail(video))
                                    })
                            else
                                nativeAdState?.value?.nativeAd
                                    ?.let {
                                        AdmobNativeView(
                                            nativeAd = it,
                                            withMedia = darkThemes?.value == true,
                                            isLarge = false
                                        )
                                    }
                        }

                        else -> { }
                    }
                }
            }
        } else {

            // Vista expecial para cuando se esta cargando y no se muestre null
            items(count = 5, key = { it }) {

                // The five placeholders follow the same toggle, so switching layout while loading
                // also crossfades.
                Crossfade(
                    targetState = listType,
                    animationSpec = tween(100)
                ) { type ->
                    when (type) {
                        // No video is passed here; isLoading is always true in this branch, so
                        // these views draw only their loading form.
                        ToggleListType.CARD -> VideoView(windowSizeClass = wsc, loading = isLoading)
                        ToggleListType.LIST -> VideoViewSmall(windowSizeClass = wsc, isLoading = isLoading)
                        else -> {}
                    }
                }
            }
        }
    }
}

/*
 * Shows a scrollable list of video resolutions under a sticky header and lets the user pick one,
 * marking the chosen row with bold text and a check icon. VideoResolutionViewModel supplies the
 * header type and the current selection. MainViewModel supplies the user state that limits the
 * higher resolutions, and it receives requests to show the subscription dialog. A click either
 * calls setQuality, whose qualitySelected flow then moves the highlight, or asks MainViewModel to
 * open the dialog instead.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.ScreenResolutionType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQualityHigh
import com.evbedex.babyandlittlegirls.presenter.component.list.VideoListHeader
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoResolution
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * The opt-in is needed for stickyHeader, and both parameters have defaults so the preview can
 * render the screen without arguments.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Preview(showBackground = true)
fun VideoResolutionScreen(
    onClick: () -> Unit = {},
    mainViewModel: MainViewModel? = null,
) {
    val state = rememberLazyListState()

    // The rows are held in remembered state and filled once from VideoResolution.default();
    // nothing in this screen replaces them afterwards.
    val listState = remember {
        mutableStateOf(VideoResolution.default())
    }

    val viewModel: VideoResolutionViewModel = hiltViewModel()

    val qualityState = viewModel.qualitySelected.collectAsState()

    // This is null when no MainViewModel is passed, as in the preview, and the click handler then
    // treats the user as absent.
    val user = mainViewModel?.userState?.collectAsState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(bottom = MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        stickyHeader {
            // valueOf throws IllegalArgumentException unless viewModel.type exactly matches the
            // name of a ScreenResolutionType constant.
            VideoListHeader(
                modifier = Modifier.fillMaxWidth(),
                title = when (ScreenResolutionType.valueOf(viewModel.type)) {
                    ScreenResolutionType.PLAYER -> stringResource(R.string.player_video_resolution)
                    ScreenResolutionType.DOWNLOAD -> stringResource(R.string.offline_video_resolution)
                },
                showBackButton = true,
                onBackClick = onClick
            )
            Divider(color = Color.LightGray.copy(alpha = 0.5f))
        }

        // A spacer item between the sticky header and the first row.
        item(content = ComposableSingletonsVideoResolutionScreen.spacerItem)

        // Rows are keyed by id, so ids must be unique, because LazyColumn throws on a duplicate
        // key.
        itemsIndexed(
            items = listState.value,
            key = { _: Int, item: VideoResolution -> item.id }
        ) { index, item ->
            val radiusTop = if (index == 0) MaterialTheme.spacing.medium else 0.dp
            // Only the first row gets rounded top corners and only the last row gets rounded
            // bottom corners, so the rows read as one card. With three rows, index 0 is rounded on
            // top, index 2 at the bottom and index 1 on neither, while a single row is rounded on
            // both.
            val radiusBottom =
                if (index == listState.value.size - 1) MaterialTheme.spacing.medium else 0.dp

            // Clipping comes after the padding so the shape follows the inset row, and clickable
            // comes after the clip so the ripple stays inside the corners.
            val modifier =
                Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium)
                    .clip(
                        RoundedCornerShape(
                            topStart = radiusTop,
                            topEnd = radiusTop,
                            bottomEnd = radiusBottom,
                            bottomStart = radiusBottom
                        )
                    )
                    .clickable {
                        // Resolutions above Medium are only selectable with a subscription
                        if (user?.value == null) {
                            // Without a user, a resolution whose height value is above Medium
                            // opens the dialog, while a height equal to Medium still counts as
                            // free. If mainViewModel is null, the call does nothing and the
                            // selection stays unchanged.
                            if (item.resolution.height.value > VideoQualityHigh.Medium.value) {
                                mainViewModel?.setSubscribeDialog(true)
                            } else {
                                viewModel.setQuality(item)
                            }
                        } else {
                            // A subscribed user can select any resolution, while a user without a
                            // subscription gets the same height limit as the no-user branch.
                            if (user.value?.isSubscription == true) {
                                viewModel.setQuality(item)
                            } else {
                                if (item.resolution.height.value > VideoQualityHigh.Medium.value) {
                                    mainViewModel?.setSubscribeDialog(true)
                                } else {
                                    viewModel.setQuality(item)
                                }
                            }
                        }
                    }

            // The text weight and the check icon both compare qualityState with this row's
            // resolution, so they switch together when setQuality updates qualitySelected.
            ListItem(
                headlineContent = {
                    Text(
                        text = item.resolution.name,
                        fontWeight = if (qualityState.value == item.resolution) FontWeight.SemiBold else FontWeight.Normal
                    )
                },
                modifier = modifier,
                trailingContent = {
                    AnimatedVisibility(
                        visible = qualityState.value == item.resolution,
                        enter = scaleIn() + fadeIn(),
                        exit = scaleOut() + fadeOut(),
                        content = ComposableSingletonsVideoResolutionScreen.checkIcon
                    )
                },
                colors = ListItemDefaults.colors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                )
            )

            // Dividers go only between rows and never after the last one, so three rows give two
            // dividers.
            if (index < listState.value.size - 1) {
                Divider(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large))
            }
        }
    }
}

/*
 * Shows the offline (downloaded) videos in a lazy list under a sticky header. The list has three
 * states: placeholder rows while loading, an empty message when nothing is downloaded, and one row
 * per download otherwise. The download list, loading flag and progress flag come as Compose state
 * from a Hilt-provided OfflineVideoViewModel, and the user state comes from the optional
 * MainViewModel. Taps on a row are gated by subscription: a missing user or a non-subscriber gets
 * the subscribe dialog, while a subscriber can play a finished download or ask to delete it. Two
 * confirmation dialogs, each driven by a local remembered flag, call the view model's removal
 * methods and then show a message.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.util.message
import com.evbedex.babyandlittlegirls.presenter.component.list.VideoListHeader
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToPlayer
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSmall
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default so the preview can render the screen. With mainViewModel null,
 * userState is null, so row taps try to open the subscribe dialog through a null-safe call and
 * nothing happens.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Preview(showBackground = true)
fun OfflineVideoScreen(
    navController: NavController? = null,
    onBack: () -> Unit = {},
    windowSizeClass: WindowSizeClass? = null,
    mainViewModel: MainViewModel? = null
) {
    val context = LocalContext.current
    val lazyState = rememberLazyListState()
    val viewModel: OfflineVideoViewModel = hiltViewModel()

    val downloadState = viewModel.downloadState.collectAsState()
    val loading = viewModel.isLoading.collectAsState()
    val hasProgress = viewModel.hasProgressDownload.collectAsState()
    // Null when no MainViewModel is passed, which the click handlers treat the same as a
    // signed-out user.
    val userState = mainViewModel?.userState?.collectAsState()

    // Plain remember keeps these flags across recompositions but not across configuration changes,
    // so an open dialog or selection is lost on rotation.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val selectedVideo = remember { mutableStateOf<Video?>(null) }
    val showDeleteAllDialog = remember { mutableStateOf(false) }

    // The effect is keyed on the flag, so each change cancels the previous effect coroutine and
    // starts a new one. startProgressDownload is called only on a change to true.
    LaunchedEffect(hasProgress.value) {
        if (hasProgress.value) {
            viewModel.startProgressDownload()
        }
    }

    LazyColumn(
        modifier = Modifier,
        state = lazyState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // stickyHeader is the experimental foundation API that needs the OptIn above; the header
        // stays pinned while rows scroll under it.
        stickyHeader {
            VideoListHeader(
                title = stringResource(id = R.string.offline_video),
                showBackButton = true,
                onBackClick = onBack,
                showActions = true,
                actions = {
                    IconButton(onClick = {
                        if (downloadState.value.isNotEmpty()) {
                            // The delete-all dialog opens only when at least one download exists;
                            // with an empty list the button does nothing.
                            showDeleteAllDialog.value = true
                        }
                    }) {
                        OfflineVideoDeleteAllIcon.INSTANCE()
                    }
                }
            )
            Divider(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.small),
                color = Color.LightGray.copy(alpha = 0.5f)
            )
        }

        // The order of checks matters: the empty message needs loading to be false, and while
        // loading, five placeholders are shown even if downloads are already present.
        if (!loading.value && downloadState.value.isEmpty()) {
            item {
                // fillParentMaxSize makes the box fill the LazyColumn viewport, so the message is
                // centred on the screen rather than at the top.
                Box(
                    modifier = Modifier
                        .fillParentMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 48.dp),
                            text = stringResource(id = R.string.offline_video_empty),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        } else if (loading.value) {
            items(
                count = 5,
                key = { it }
            ) {
                VideoViewSmall(
                    windowSizeClass = windowSizeClass,
                    isLoading = true
                )
            }
        } else {
            // Keys must be unique in a lazy list, so each download here must have a distinct video
            // id; keying by id keeps row state tied to the video when the list reorders.
            items(
                items = downloadState.value,
                key = { item -> item.downloadData.video.id }
            ) { download ->
                val progress = download.progress ?: 0f
                val video = download.downloadData.video
                val status = download.downloadStatus
                // A null progress is drawn as 0f. The click handlers read the latest user value at
                // tap time, not at composition.
                VideoViewSmall(
                    twoLines = true,
                    progress = progress,
                    video = video,
                    status = status,
                    windowSizeClass = windowSizeClass,
                    isLoading = false,
                    onClick = {
                        val user = userState?.value
                        if (user == null) {
                            mainViewModel?.setSubscribeDialog(true)
                            // The labelled return leaves only this click lambda, skipping
                            // playback.
                            return@VideoViewSmall
                        }

                        if (!user.isSubscription) {
                            mainViewModel?.setSubscribeDialog(true)
                            return@VideoViewSmall
                        }
                        if (download.downloadStatus == DownloadStatus.DONE) {
                            // Only a download with status DONE opens the player; a subscriber
                            // tapping an unfinished download gets no response. The player receives
                            // an empty videos list, so it gets only this one video.
                            val videoParam = VideoPlayerParam(
                                video = download.downloadData.video,
                                isOffline = true,
                                videos = listOf()
                            )
                            navController?.navigate(routeToPlayer(videoParam))
                        }
                    },
                    onActionClick = {
                        val user = userState?.value
                        if (user == null) {
                            mainViewModel?.setSubscribeDialog(true)
                            return@VideoViewSmall
                        }

                        if (user.isSubscription) {
                            // The video is stored before the dialog opens so onAccept knows which
                            // download to remove.
                            selectedVideo.value = download.downloadData.video
                            showDeleteDialog.value = true
                        } else {
                            mainViewModel?.setSubscribeDialog(true)
                            return@VideoViewSmall
                        }
                    }
                )
            }
        }
    }

    // The dialogs sit outside the LazyColumn and appear whenever their flag is true. Accepting
    // does not clear selectedVideo; the next action click overwrites it.
    if (showDeleteDialog.value) {
        DialogDeleteOfflineVideo(
            onAccept = {
                selectedVideo.value?.let {
                    viewModel.removeDownload(it)
                }
                context.message(
                    context.resources.getString(R.string.offline_video_deleted)
                )
                showDeleteDialog.value = false
            },
            onCancel = {
                selectedVideo.value = null
                showDeleteDialog.value = false
            },
        )
    }

    // Accepting removes every download through the view model, shows a confirmation message, and
    // closes the dialog. Cancelling only closes it.
    if (showDeleteAllDialog.value) {
        DialogDeleteAllOfflineVideo(
            onAccept = {
                viewModel.removeAllDownload()
                context.message(
                    context.resources.getString(R.string.all_offline_video_deleted)
                )
                showDeleteAllDialog.value = false
            }, onCancel = {
                showDeleteAllDialog.value = false
            }
        )

    }
}

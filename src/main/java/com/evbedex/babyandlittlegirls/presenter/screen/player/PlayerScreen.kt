/*
 * Builds the full-screen video player: an ExoPlayer StyledPlayerView without its own controller,
 * covered by a custom control bar or a lock view, a loading spinner, an auto-play countdown, and
 * caption, quality and related-video panels. Nearly all state comes from PlayerViewModel and
 * MainViewModel flows collected as Compose state, while the panel flags are local saveable values.
 * Effects tie the player to the outside world: a listener built around the view model is attached
 * to the player, and a lifecycle observer shares the lifecycleEvent state that the view's update
 * block checks for ON_STOP. Other effects make ad status changes seek, play or pause, and make the
 * end of playback trigger auto-play or the related list. Back, the close button and playback
 * errors share one rule: close the topmost panel in caption, quality, related order, otherwise
 * reset the orientation and call onBack.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.evbedex.babyandlittlegirls.domain.extension.CaptionStatus
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.util.setFullscreen
import com.evbedex.babyandlittlegirls.domain.util.setOrientation
import com.evbedex.babyandlittlegirls.domain.util.message
import com.evbedex.babyandlittlegirls.domain.util.defaultPictureInPictureParams
import com.evbedex.babyandlittlegirls.presenter.component.player.PlayerControlView
import com.evbedex.babyandlittlegirls.presenter.component.player.PlayerLockView
import com.evbedex.babyandlittlegirls.presenter.component.player.caption.CaptionView
import com.evbedex.babyandlittlegirls.presenter.component.player.forward.PlayerNextView
import com.evbedex.babyandlittlegirls.presenter.component.player.quality.QualityView
import com.evbedex.babyandlittlegirls.presenter.component.player.related.RelatedView
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun PlayerScreen(
    onBack: () -> Unit,
    windowSize: WindowSizeClass,
    mainViewModel: MainViewModel,
) {
    val context = LocalContext.current
    // Hilt supplies PlayerViewModel for this screen, while mainViewModel comes from the caller and
    // carries ad, user, subscription and app state used here.
    val viewModel: PlayerViewModel = hiltViewModel()

    // This one player instance is read once and then used by the view, the listener and every
    // control callback, so all commands act on the same playback.
    val player = viewModel.player

    // rememberSaveable keeps this flag, like the three panel flags below, across configuration
    // changes such as rotation; the first LaunchedEffect fills it in.
    val isPipSupported = rememberSaveable(init = PipSupportedState)

    // Each collectAsState turns a view model flow into Compose state, so a new emission recomposes
    // the parts of the screen that read it.
    val shouldShowControls by viewModel.shouldShowControls.collectAsState()
    val playerViewBound by viewModel.playerViewBound.collectAsState()
    val isLock by viewModel.isLock.collectAsState()
    val loading by viewModel.loading.collectAsState()

    val isPlaying by viewModel.isPlaying.collectAsState()
    val totalDuration by viewModel.totalDuration.collectAsState()
    val currentDuration by viewModel.currentDuration.collectAsState()
    val currentTime by viewModel.currentTime.collectAsState()
    val bufferedPercentage by viewModel.bufferedPercentage.collectAsState()
    val playbackState by viewModel.playbackState.collectAsState()

    // Starts at ON_CREATE and is handed to the lifecycle observer below. The AndroidView update
    // block reads it, so a change of its value re-runs that block.
    val lifecycleEvent = remember {
        mutableStateOf<Lifecycle.Event?>(Lifecycle.Event.ON_CREATE)
    }
    val owner = LocalLifecycleOwner.current

    val readyState by viewModel.readyState.collectAsState()

    val isCaptionDialog = rememberSaveable(init = CaptionDialogState)
    val selectedCaption by viewModel.selectedCaption.collectAsState()
    val captionState by viewModel.captionState.collectAsState()

    val isQualityDialog = rememberSaveable(init = QualityDialogState)
    val userQuality by viewModel.userQuality.collectAsState()
    // The quality panel's options come from one of three flows, picked by the ready stream type.
    // Because the when is an expression with no else branch, it has to cover every
    // PlayerStateReady value.
    val dialogState by when (readyState) {
        PlayerStateReady.MP4 -> viewModel.dialogAdaptiveMP4State.collectAsState()
        PlayerStateReady.WEBM -> viewModel.dialogAdaptiveWebMState.collectAsState()
        PlayerStateReady.MIXED -> viewModel.dialogMixedState.collectAsState()
    }

    val isRelatedDialog = rememberSaveable(init = RelatedDialogState)
    val currentPlayingNow by viewModel.currentPlayingNow.collectAsState()
    val isPlayNext by viewModel.isPlayNext.collectAsState()
    val relatedData by viewModel.relatedData.collectAsState()

    val isPlayNextView by viewModel.isPlayNextView.collectAsState()
    val playNextViewState by viewModel.playNextViewState.collectAsState()

    val isError by viewModel.isError.collectAsState()
    val isOfflineMode by viewModel.isOfflineMode.collectAsState()

    // True when either the width class or the height class is Expanded; for example, Compact width
    // with Expanded height still gives true. It selects the larger spinner, lock view, countdown
    // and panels.
    val isExpanded: MutableState<Boolean> = remember(windowSize.widthSizeClass ) {
        val widthExpanded = windowSize.widthSizeClass == WindowWidthSizeClass.Expanded
        val heightExpanded = windowSize.heightSizeClass == WindowHeightSizeClass.Expanded
        mutableStateOf(widthExpanded || heightExpanded)
    }
    val interstitialAdView by mainViewModel.interstitialAdView.collectAsState()
    val openAdView by mainViewModel.openAdView.collectAsState()
    val userState by mainViewModel.userState.collectAsState()
    val appState by mainViewModel.appState.collectAsState()

    // Runs once. Picture-in-picture needs API 24 (N) and the system feature, and the result
    // decides whether the PiP button is shown.
    LaunchedEffect(Unit) {
        isPipSupported.value =
            (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N &&
                    context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE))
    }

    // player.isPlaying is a plain getter, not Compose state, so the key is only re-read when
    // something else recomposes the screen. Whenever it is seen as true, the activity goes back to
    // fullscreen; the context must be an Activity here and in the later casts.
    LaunchedEffect(player.isPlaying) {
        if (player.isPlaying) (context as Activity).setFullscreen(true)
    }

    // Keyed on the owner, so a new lifecycle owner gets a fresh observer. The disposable returned
    // last is what runs when the effect leaves composition or the owner changes.
    DisposableEffect(owner) {
        val lifecycle = owner.lifecycle

        val observer = PlayerLifecycleObserver(lifecycleEvent)
        lifecycle.addObserver(observer)
        LifecycleObserverDisposable(owner, observer)
    }

    // The listener is attached once for the life of the screen, and PlayerListenerDisposable is
    // handed the same player and listener pair.
    DisposableEffect(Unit) {
        val playerListener = PlayerEventListener(viewModel)
        player.addListener(playerListener)
        PlayerListenerDisposable(player, playerListener)
    }

    // Reacts to the interstitial ad status. After an ad is viewed the video restarts from zero,
    // after a click playback resumes, and other statuses or a null ad do nothing.
    LaunchedEffect(interstitialAdView) {
        interstitialAdView?.let { ad ->
            when (ad.status) {
                AdStatus.VIEWED ->
                    withContext(Dispatchers.Main) { player.seekTo(0) }

                AdStatus.CLICKED ->
                    withContext(Dispatchers.Main, player.playIfPaused())

                else -> Unit
            }
        }
    }
    // An app-open ad that was viewed pauses the video if it is playing.
    LaunchedEffect(openAdView) {
        openAdView?.let { ad ->
            if (ad.status == AdStatus.VIEWED)
                withContext(Dispatchers.Main, player.pausePlayerIfPlaying())
        }
    }

    // When playback ends, continue with the next related video or offer the related list; showing
    // the controls afterwards doesn't run this again.
    LaunchedEffect(playbackState) {
        // Auto-play takes the first related item that is not the current video, so a list holding
        // only the current video falls through to the related dialog. The controls are hidden
        // first so the dialog is not covered. An empty playlist also reports STATE_ENDED, so only
        // the end of a video that has played (a known duration) counts.
        if (playbackState == Player.STATE_ENDED && totalDuration > 0L) {
            val nextVideo = relatedData.firstOrNull { it != currentPlayingNow }
            if (isPlayNext && nextVideo != null) {
                viewModel.playNextVideo(nextVideo)
            } else {
                viewModel.setShouldShowControls(false)
                isRelatedDialog.value = true
            }
        }
    }

    // Restarts, cancelling the previous run, each time control visibility or playback state
    // changes. Every value goes in wrapped in derivedStateOf, so playerScreenEffect reads them
    // through State objects, and isRelatedDialog is passed as the mutable panel flag itself.
    LaunchedEffect(shouldShowControls, playbackState) {
        playerScreenEffect(derivedStateOf { playbackState }, derivedStateOf { playbackState == Player.STATE_BUFFERING }, derivedStateOf { currentTime }, derivedStateOf { totalDuration }, derivedStateOf { interstitialAdView }, derivedStateOf { isPlayNext }, derivedStateOf { relatedData.map { it.ids } }, derivedStateOf<String?> { currentPlayingNow.ids }, derivedStateOf { userQuality }, derivedStateOf { userState }, viewModel, derivedStateOf { shouldShowControls }, derivedStateOf { currentTime }, mainViewModel, context, isRelatedDialog)
    }

    // Back closes the topmost open dialog, or restores the orientation and leaves the player.
    BackHandler {
        if (isCaptionDialog.value) isCaptionDialog.value = false
        else if (isQualityDialog.value) isQualityDialog.value = false
        else if (isRelatedDialog.value) isRelatedDialog.value = false
        else {
            // The orientation is reset before leaving; the close button and the error effect take
            // the same step.
            context.setOrientation(false)
            onBack()
        }
    }
    // On an error the message is always shown, but only one step follows. With a panel open it
    // just closes that panel and the player stays; with none open it leaves the screen like back.
    LaunchedEffect(isError) {
        if (isError) {
            val msg = context.resources.getString(R.string.video_not_playing)
            context.message(msg)
            if (isCaptionDialog.value) isCaptionDialog.value = false
            else if (isQualityDialog.value) isQualityDialog.value = false
            else if (isRelatedDialog.value) isRelatedDialog.value = false
            else {
                context.setOrientation(false)
                onBack()
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The factory runs when the view is created. ExoPlayer's own controller is off because
        // PlayerControlView draws the controls, and keepScreenOn stops the display from sleeping
        // while this view is attached.
        AndroidView(
            factory = { viewContext ->
                StyledPlayerView(viewContext).apply {
                    this.player = player
                    this.useController = false
                    this.keepScreenOn = true
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    subtitleView?.apply {
                        // These padding values are raw pixels, not dp, so the caption inset looks
                        // smaller on denser screens.
                        setPadding(80, 80, 80, 80)
                        // The hash code of an sRGB Compose color equals its ARGB value
                        setStyle(
                            CaptionStyleCompat(
                                Color.White.hashCode(),
                                Color.Black.copy(alpha = 0.7f).hashCode(),
                                Color.Transparent.hashCode(),
                                CaptionStyleCompat.EDGE_TYPE_NONE,
                                Color.Transparent.hashCode(),
                                null
                            )
                        )
                        // With embedded styles off, cues use the style set above instead of colors
                        // or fonts carried in the caption track.
                        setApplyEmbeddedStyles(false)
                    }
                }
            },
            update = { playerView ->
                when (lifecycleEvent.value) {
                    // Only ON_STOP pauses, and only while playing. The view, its player reference
                    // and the shared player are all told to pause; other events, ON_START
                    // included, leave playback as it is here.
                    Lifecycle.Event.ON_STOP -> {
                        if (player.isPlaying) {
                            playerView.onPause()
                            playerView.player?.pause()
                            player.pause()
                        }
                    }

                    else -> Unit
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    // Window bounds are float pixels, and toInt truncates them into the Rect that
                    // the view model stores and that the PiP params are later built from; for
                    // example, a top of 210.6 becomes 210.
                    val rect = Rect(
                        bounds.left.toInt(),
                        bounds.top.toInt(),
                        bounds.right.toInt(),
                        bounds.bottom.toInt()
                    )
                    viewModel.setPlayerViewBound(rect)
                },
        )

        // While loading, the spinner replaces the controls and the lock view. It is 80 dp in the
        // expanded layout and 60 dp otherwise.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(if (isExpanded.value) 80.dp else 60.dp),
                color = Color.White,
                strokeWidth = 6.dp,
                strokeCap = StrokeCap.Round,
            )

        } else viewModel.run {
            // Unlocked shows the full control overlay. Locked shows only a tap area with the lock
            // toggle, so seek, pause and panel buttons cannot be reached.
            if (!isLock) {
                val interactionSource = remember { MutableInteractionSource() }
                // A tap on empty space first closes an open quality panel and otherwise toggles
                // the controls; indication is null, so no ripple flashes over the video. The
                // "more" preview gets the first three related thumbnails only when there are two
                // or more related videos; with exactly one it is empty.
                PlayerControlView(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                if (isQualityDialog.value) {
                                    isQualityDialog.value = false
                                } else
                                    viewModel.setShouldShowControls(!shouldShowControls)
                            }
                        )
                        .fillMaxSize(),
                    visible = shouldShowControls,
                    isPlaying = isPlaying,
                    onReplayClick = { player.seekBack() },
                    onForwardClick = { player.seekForward() },
                    onPauseToggle = {
                        if (player.isPlaying) player.pause()
                        else if (!player.isPlaying && playbackState == Player.STATE_ENDED) {
                            // At STATE_ENDED a plain play would stay at the end, so the position
                            // goes back to zero and playWhenReady starts it again.
                            player.seekTo(0)
                            player.playWhenReady = true
                        } else player.play()
                    },
                    duration = totalDuration,
                    progress = currentTime,
                    secondaryProgress = currentTime,
                    bufferedPercentage = bufferedPercentage,
                    playbackState = playbackState,
                    onSeekChanged = { player.seekTo(it.toLong()) },
                    onLock = { viewModel.setLock(it) },

                    isCaption =
                    if (captionState.isEmpty()) CaptionStatus.DISABLED
                    else {
                        // There are three cases: no caption tracks gives DISABLED, tracks with a
                        // selected caption whose uri is empty give NON_ACTIVE, and anything else
                        // gives ACTIVE.
                        if (selectedCaption.uri.isEmpty()) CaptionStatus.NON_ACTIVE
                        else CaptionStatus.ACTIVE
                    },
                    onCaptionClick = {
                        isCaptionDialog.value = true
                        viewModel.setShouldShowControls(false)
                    },
                    qualityName = userQuality.first.videoQuality.name,
                    onQualityClick = {
                        isQualityDialog.value = true
                        viewModel.setShouldShowControls(false)
                    },
                    keepDimmed = isQualityDialog.value,
                    showPip = isPipSupported.value,
                    onPipClick = {
                        if (isPipSupported.value) {
                            // PiP is only for subscribers; everyone else gets the subscribe
                            // dialog. The controls are hidden first, the params are built from
                            // playerViewBound, a null params result does nothing, and below API 26
                            // a message is shown instead.
                            if (userState != null && userState!!.isSubscription) {
                                if (shouldShowControls) viewModel.setShouldShowControls(false)
                                defaultPictureInPictureParams(playerViewBound)?.let { params ->
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                        (context as Activity).enterPictureInPictureMode(params)
                                    } else {
                                        context.message(context.getString(R.string.pip_not_supported_messages))
                                    }
                                }
                            } else mainViewModel.setSubscribeDialog(true)
                        }
                    },
                    onMoreClick = {
                        viewModel.setShouldShowControls(false)
                        isRelatedDialog.value = true
                    },
                    moreLimitData = if (relatedData.isNotEmpty() && relatedData.size != 1)
                        relatedData.take(3).map { it.thumb } else emptyList(),
                    autoPlay = isPlayNext,
                    onPlayNext = { viewModel.setPlayNext(it) },
                    onCloseClick = {
                        if (isCaptionDialog.value) isCaptionDialog.value = false
                        else if (isQualityDialog.value) isQualityDialog.value = false
                        else if (isRelatedDialog.value) isRelatedDialog.value = false
                        else {
                            // This is the same close order as BackHandler and the error effect, so
                            // the three have to stay in step when a panel is added.
                            context.setOrientation(false)
                            onBack()
                        }
                    },
                    hideQuality = isOfflineMode,
                    isFullscreen = isExpanded.value,
                    appData = appState,
                )
            }
            // In locked mode the whole area catches taps and toggles shouldShowControls, which
            // here only shows or hides the lock toggle.
            if (isLock) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                if (isLock)
                                    viewModel.setShouldShowControls(!shouldShowControls)
                            }
                        )
                        .fillMaxSize()
                        .background(Color.Transparent)
                ) {
                    // initialLocked receives the current flag, and onChange writes back through
                    // setLock. A new isLock value swaps this view for the full controls.
                    PlayerLockView(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = MaterialTheme.spacing.extraLarge,
                                bottom = MaterialTheme.spacing.extraLarge
                            ),
                        initialLocked = isLock,
                        onChange = { viewModel.setLock(it) },
                        visible = shouldShowControls,
                        large = isExpanded.value,
                    )
                }
            }

        }

        // The auto-play countdown slides in from the right edge. Its offset lambdas use the view's
        // full width, so it starts and ends just off screen.
        AnimatedVisibility(
            visible = isPlayNextView,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally(initialOffsetX = { it }) + fadeIn(),
            exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        ) {
            // `first` is the remaining time in ms and `second` the thumbnail of the upcoming video.
            val next = playNextViewState

            PlayerNextView(seconds = next.first, imageUri = next.second, large = isExpanded.value)
        }

        // Closing captions puts the activity back into fullscreen. A choice goes to setCaption,
        // and both this panel and the caption icon read selectedCaption from the view model.
        CaptionView(
            isVisible = isCaptionDialog.value,
            onDismiss = {
                isCaptionDialog.value = false
                (context as Activity).setFullscreen(true)
            },
            captions = captionState,
            selectedCaption = selectedCaption,
            onSelected = { viewModel.setCaption(it) },
            isLarge = isExpanded.value,
        )

        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = MaterialTheme.spacing.extraSmall),
            visible = isQualityDialog.value,
            enter = slideInHorizontally(initialOffsetX = { it }) + fadeIn(),
            exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        ) {
            // rememberUpdatedState gives QualitySelection a State whose value follows userState,
            // so the handler reads the current user. The options shown are those of the current
            // stream type from dialogState.
            QualityView(
                qualityData = dialogState,
                userQuality = userQuality.first,
                onSelected = QualitySelection(rememberUpdatedState(userState), mainViewModel, viewModel),
                onClose = { isQualityDialog.value = false },
                isLarge = isExpanded.value
            )
        }

        // Dismissing hides the controls along with the panel. Selecting plays the chosen video
        // through playNextVideo, the same call auto-play uses, and both paths restore fullscreen.
        RelatedView(
            isVisible = isRelatedDialog.value,
            videoPlaying = currentPlayingNow,
            relatedData = relatedData,
            onDismiss = {
                viewModel.setShouldShowControls(false)
                isRelatedDialog.value = false
                (context as Activity).setFullscreen(true)
            },
            onSelect = { select ->
                viewModel.playNextVideo(select)
                isRelatedDialog.value = false
                (context as Activity).setFullscreen(true)
            },
            isExpanded = isExpanded.value
        )
    }
}

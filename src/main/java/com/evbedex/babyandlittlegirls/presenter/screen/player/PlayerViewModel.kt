/*
 * Runs a video player screen for one ExoPlayer, starting from navigation params saved in the
 * SavedStateHandle. The params set the first video, the related list and whether playback is
 * offline. Kotlin runs the initializers and both init blocks in textual order: the first init
 * decodes the params, and the last init starts the settings checks, builds the media source
 * through preparePlayer and starts the timer. Online playback ends in prepareInitMedia, which
 * picks WEBM, MP4 or MIXED streams. Offline playback ends in prepareInitOfflineMedia. Both apply
 * the chosen caption against captionState, and onCleared releases the player.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.common.VideoQualityDialog
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeAdaptiveItem
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeItem
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase
import com.evbedex.babyandlittlegirls.domain.util.decodeNavParams
import com.evbedex.babyandlittlegirls.domain.youtube.disableSubtitle
import com.evbedex.babyandlittlegirls.domain.youtube.prepareMediaData
import com.evbedex.babyandlittlegirls.domain.youtube.prepareMediaOfflineData
import com.evbedex.babyandlittlegirls.domain.youtube.selectSubtitle
import com.evbedex.babyandlittlegirls.domain.youtube.setQuality
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the player, track selector and data sources for the whole screen; the view model owns the
 * ExoPlayer's lifetime and releases it in onCleared.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val youtubeDataUseCase: YoutubeDataUseCase,
    val player: ExoPlayer,
    private val trackSelector: DefaultTrackSelector,
    internal val app: Application,
    internal val internalFileSystem: InternalFileSystem,
    internal val localRepository: LocalRepository,
    internal val downloadRepository: DownloadRepository,
    internal val httpDataSourceFactory: DefaultHttpDataSource.Factory,
    private val cacheDataSource: CacheDataSource.Factory,
) : ViewModel() {
    /**
     * Declared without values because the first init block assigns them from the decoded params;
     * offlineMode lives only in memory, while the two getStateFlow keys survive process
     * recreation.
     */
    private val offlineMode: MutableStateFlow<Boolean>
    val isOfflineMode: StateFlow<Boolean>
    val currentPlayingNow: StateFlow<Video>
    val isPlayNext: StateFlow<Boolean>
    internal val mutableRelatedData: MutableStateFlow<List<Video>>
    val relatedData: StateFlow<List<Video>>

    init {
        // checkNotNull throws IllegalStateException when the "params" key is absent, so the screen
        // cannot open without navigation params.
        val param = decodeNavParams(checkNotNull(savedStateHandle.get<String>("params")), VideoPlayerParam::class.java)
        offlineMode = MutableStateFlow(param.isOffline)
        isOfflineMode = offlineMode.asStateFlow()
        // getStateFlow uses param.video only when "playNow" has no saved value; after
        // playNextVideo writes the key, the flow follows the new video.
        currentPlayingNow = savedStateHandle.getStateFlow("playNow", param.video)
        isPlayNext = savedStateHandle.getStateFlow("isPlayNext", true)
        mutableRelatedData = MutableStateFlow(param.videos)
        relatedData = mutableRelatedData.asStateFlow()
    }

    internal val mutableError = MutableStateFlow(false)
    val isError = mutableError.asStateFlow()
    internal val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    private val _lock = MutableStateFlow(false)
    val isLock = _lock.asStateFlow()

    /**
     * Its uri is empty, so passing it to setCaption takes the branch that disables subtitles.
     */
    internal val offCaption = YoutubeCaption("", "OFF", "", "")

    val captionState = savedStateHandle.getStateFlow("captions", emptyList<YoutubeCaption>())
    /**
     * These three lists are read by prepareInitMedia and the quality dialogs, and they change only
     * through writes to the "mixed", "mp4" and "webm" handle keys.
     */
    internal val mixedItems = savedStateHandle.getStateFlow("mixed", emptyList<YoutubeItem>()) //mixed
    internal val mp4Items = savedStateHandle.getStateFlow("mp4", emptyList<YoutubeAdaptiveItem>())
    internal val webmItems = savedStateHandle.getStateFlow("webm", emptyList<YoutubeAdaptiveItem>())

    private val _selectedCaption = MutableStateFlow(offCaption)
    val selectedCaption = _selectedCaption.asStateFlow()

    internal val mutableCaptionLanguage = MutableStateFlow("")

    internal val mutableUserQuality = MutableStateFlow(
        Pair<UserQuality, Boolean>(UserQuality(), false),
    )
    val userQuality = mutableUserQuality.asStateFlow()

    /**
     * prepareInitMedia overwrites this from the available lists, while prepareInitOfflineMedia
     * only reads it to build the offline source.
     */
    internal val mutableReadyState = MutableStateFlow(PlayerStateReady.WEBM)
    val readyState = mutableReadyState.asStateFlow()

    /**
     * Without captions it returns at once, and an empty code selects OFF. Any other code must
     * equal a caption's languageCode exactly, so "en" matches "en" but not "en-US". When nothing
     * matches, both the selection and the track stay unchanged.
     */
    internal fun applyCaptionLanguage() {
        if (captionState.value.isEmpty()) return
        val languageCode = mutableCaptionLanguage.value
        if (languageCode.isEmpty()) {
            _selectedCaption.value = offCaption
            trackSelector.disableSubtitle()
        } else {
            val mList = captionState.value.filter { it.languageCode == languageCode }
            if (mList.isNotEmpty()) {
                _selectedCaption.value = mList.first()
                trackSelector.selectSubtitle(languageCode)
            }
        }
    }

    /**
     * Eagerly keeps the value current even without collectors.
     */
    val dialogMixedState = ItemVideoQualityFlow(mixedItems)
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, emptyList())

    /**
     * Like the mixed list, these start as empty lists until their source flows first emit.
     */
    val dialogAdaptiveMP4State = AdaptiveVideoQualityFlow(mp4Items)
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, emptyList())

    val dialogAdaptiveWebMState = AdaptiveVideoQualityFlow(webmItems)
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, emptyList())

    /**
     * startTimer cancels any previous job before storing a new one, so at most one timer loop
     * runs.
     */
    private var timerJob: Job? = null

    private val _playing = MutableStateFlow(false)
    val isPlaying = _playing
    private val _totalDuration = MutableStateFlow(0L)
    val totalDuration = _totalDuration
    private val _currentDuration = MutableStateFlow(0L)
    val currentDuration = _currentDuration
    private val _currentTime = MutableStateFlow(0L)
    val currentTime = _currentTime
    private val _bufferedPercentage = MutableStateFlow(0)
    val bufferedPercentage = _bufferedPercentage
    private val _playbackState = MutableStateFlow(Player.STATE_BUFFERING)
    val playbackState = _playbackState
    val isPlayNextView = savedStateHandle.getStateFlow("isPlayNextView", false)
    /**
     * The pair holds the remaining milliseconds and the thumbnail shown; (-1, "") is the reset
     * value written once the next video starts.
     */
    val playNextViewState = savedStateHandle.getStateFlow("playNextViewState", Pair<Long, String>(-1, ""))
    private val _playerViewBound = MutableStateFlow(Rect())
    val playerViewBound = _playerViewBound.asStateFlow()

    private val _shouldShowControls = MutableStateFlow(true)
    val shouldShowControls = _shouldShowControls.asStateFlow()
    internal val mutableStartPosition = MutableStateFlow(0L)
    internal val startPosition = mutableStartPosition.asStateFlow()

    /**
     * playNow is written before preparePlayer so that both the online fetch and the offline lookup
     * read the new video.
     */
    fun playNextVideo(video: Video) {
        savedStateHandle["playNow"] = video
        // The next video starts from its beginning, not at the resume position of the last one.
        mutableStartPosition.value = 0L
        preparePlayer()
    }

    fun preparePlayer() {
        // Autoplay is turned on before the source exists, so playback starts as soon as a source
        // is set and ready.
        player.prepare()
        internalFileSystem.clean()
        player.playWhenReady = true
        when (offlineMode.value) {
            true -> {
                getOfflineCaption()
                getMoreDownloaded()

                // Loading is raised before the download lookup starts and is lowered when the
                // source is set.
                mutableLoading.value = true
                prepareDownloadedMedia()
            }

            else -> {
                // The video is read before launching, so the fetch uses the video current at this
                // call even if playNow changes while it runs.
                val video = currentPlayingNow.value
                viewModelScope.launch { fetchVideoData(video) }
            }
        }
    }

    private fun getOfflineCaption() {
        viewModelScope.launch { OfflineCaptionLauncher(this@PlayerViewModel)() }
    }

    private fun getMoreDownloaded() {
        viewModelScope.launch { MoreDownloadedLauncher(this@PlayerViewModel)() }
    }

    private fun prepareDownloadedMedia() {
        // Looks up the download of the video playing at that moment; DownloadedMediaCollector
        // builds and sets the source, or raises the error flag when no download data exists.
        viewModelScope.launch { DownloadedMediaLauncher(this@PlayerViewModel)() }
    }

    internal fun prepareInitOfflineMedia(data: DownloadData) {
        val source = prepareMediaOfflineData(
            readyState.value,
            data.videoUri,
            data.audioUri,
            captionState.value,
            cacheDataSource,
            app,
        )
        // The start position is read at this moment, so playNextVideo's reset to 0 applies when it
        // runs first.
        player.setMediaSource(source, startPosition.value)
        // Re-selects the saved caption language against the captions known now, then lowers the
        // loading flag raised in preparePlayer.
        applyCaptionLanguage()
        mutableLoading.value = false
    }

    internal fun prepareInitMedia() {
        val webm = webmItems.value
        val mp4 = mp4Items.value
        val mixed = mixedItems.value
        // A format counts only if its list is non-empty and its first item has a uri. For example,
        // with empty webm, an mp4 whose first uri is "" and a valid mixed list, the state becomes
        // MIXED.
        val hasWebM = webm.isNotEmpty() && webm.first().video.uri.isNotEmpty()
        val hasMP4 = mp4.isNotEmpty() && mp4.first().video.uri.isNotEmpty()
        val hasMixed = mixed.isNotEmpty() && mixed.first().uri.isNotEmpty()
        if (!hasWebM && !hasMP4 && !hasMixed) {
            // With no usable format the error flag is raised and no source is built.
            mutableError.value = true
        } else {
            mutableReadyState.value = when {
                hasWebM -> PlayerStateReady.WEBM
                hasMP4 -> PlayerStateReady.MP4
                else -> PlayerStateReady.MIXED
            }
            // Subtitles start disabled for each new online source.
            trackSelector.disableSubtitle()
            // InitMediaLauncher builds the source here and sets it on the main thread, the thread
            // the player is used on everywhere else here.
            viewModelScope.launch(Dispatchers.IO) { InitMediaLauncher(this@PlayerViewModel)() }
        }
    }

    // Shows the upcoming video of the related list and starts it once less than a second remains
    internal fun updatePlayNextView() {
        // currentDuration is used here as the time left, compared against 1000 ms below.
        val remaining = currentDuration.value
        val current = relatedData.value.filter { it.id == currentPlayingNow.value.id }
        // With related [A, B, C], playing B gives index 2, so C is shown. Playing C gives 3, so
        // nothing is shown or started. A video missing from the list gives 0, so A comes next.
        val nextIndex = if (current.isEmpty()) 0 else relatedData.value.indexOf(current.first()) + 1
        if (nextIndex <= relatedData.value.size - 1) {
            val video = relatedData.value[nextIndex]
            if (!isPlayNextView.value) savedStateHandle["isPlayNextView"] = true
            // The first non-empty thumbnail stays until the reset, so the shown image does not
            // change while the countdown updates.
            val thumb = playNextViewState.value.second
            savedStateHandle["playNextViewState"] = Pair(remaining, if (thumb.isEmpty()) video.thumb else thumb)
            // Under one second left, the view state is cleared before switching, so the next video
            // starts with a hidden play-next view.
            if (remaining < 1000L) {
                savedStateHandle["isPlayNextView"] = false
                savedStateHandle["playNextViewState"] = Pair<Long, String>(-1, "")
                playNextVideo(video)
            }
        }
    }

    internal fun updateRecentPlay() {
        viewModelScope.launch(Dispatchers.IO) { updateRecentPlayRecord() }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = null
        // Runs on viewModelScope, so clearing the view model also stops the loop.
        timerJob = viewModelScope.launch { runTimerLoop() }
    }

    fun setCaption(youtubeCaption: YoutubeCaption) {
        _selectedCaption.value = youtubeCaption
        // An empty uri, as on offCaption, turns subtitles off; any other caption is selected by
        // its language code.
        if (youtubeCaption.uri.isEmpty()) {
            trackSelector.disableSubtitle()
        } else {
            trackSelector.selectSubtitle(youtubeCaption.languageCode)
        }
        val code = youtubeCaption.languageCode
        // The code is copied before launching, so the saved value matches this call.
        viewModelScope.launch(Dispatchers.IO) { setPlayerCaption(code) }
    }

    fun setPlayNext(value: Boolean) {
        // Writing the handle key updates isPlayNext at once; saving the setting runs on IO.
        savedStateHandle["isPlayNext"] = value
        viewModelScope.launch(Dispatchers.IO) { savePlayNext(value) }
    }

    fun setPlayerViewBound(rect: Rect) {
        _playerViewBound.value = rect
    }

    /**
     * This block must stay below every property declaration. If it sat above timerJob, that
     * field's "= null" initializer would run after startTimer and drop the job reference.
     */
    init {
        viewModelScope.launch {
            checkPlayerQuality()
            checkPlayerCaption()
            checkPlayerNext()

            // Resume from the last position when the video was watched before
            if (currentPlayingNow.value.recentPercent > 0f) checkLastPosition()
        }

        // preparePlayer is not made to wait for the coroutine above, so its checks may finish
        // before or after the source is built.
        preparePlayer()

        startTimer()
    }

    fun setQuality(userQuality: UserQuality) {
        // Only the quality part of the pair is replaced; the Boolean keeps its value.
        mutableUserQuality.value = mutableUserQuality.value.copy(first = userQuality)
        player.setQuality(userQuality)
        val quality = VideoQuality.input(userQuality.videoQuality)
        viewModelScope.launch(Dispatchers.IO) { setPlayerQuality(quality) }
    }

    fun setLock(mode: Boolean) {
        _lock.value = mode
    }

    fun setShouldShowControls(value: Boolean) {
        _shouldShowControls.value = value
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released here because this view model holds it, and no call on it should
        // follow.
        player.release()
        timerJob?.cancel()
        timerJob = null
    }
}

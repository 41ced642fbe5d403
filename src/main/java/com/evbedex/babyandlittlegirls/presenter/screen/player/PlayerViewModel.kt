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

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val youtubeDataUseCase: YoutubeDataUseCase,
    val player: ExoPlayer,
    private val trackSelector: DefaultTrackSelector,
    private val app: Application,
    private val internalFileSystem: InternalFileSystem,
    private val localRepository: LocalRepository,
    private val downloadRepository: DownloadRepository,
    private val defaultHttpDataSource: DefaultHttpDataSource.Factory,
    private val cacheDataSource: CacheDataSource.Factory,
) : ViewModel() {
    private val offlineMode: MutableStateFlow<Boolean>
    val isOfflineMode: StateFlow<Boolean>
    val currentPlayingNow: StateFlow<Video>
    val isPlayNext: StateFlow<Boolean>
    private val _relatedData: MutableStateFlow<List<Video>>
    val relatedData: StateFlow<List<Video>>

    init {
        // Throws IllegalStateException when the "params" argument is absent, so this screen cannot
        // open without navigation params.
        val param = decodeNavParams(checkNotNull(savedStateHandle.get<String>("params")), VideoPlayerParam::class.java)
        offlineMode = MutableStateFlow(param.isOffline)
        isOfflineMode = offlineMode.asStateFlow()
        // Backed by SavedStateHandle, so after process recreation the video chosen by
        // playNextVideo is restored instead of the one passed in the params.
        currentPlayingNow = savedStateHandle.getStateFlow("playNow", param.video)
        isPlayNext = savedStateHandle.getStateFlow("isPlayNext", true)
        _relatedData = MutableStateFlow(param.videos)
        relatedData = _relatedData.asStateFlow()
    }

    private val _error = MutableStateFlow(false)
    val isError = _error.asStateFlow()
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _lock = MutableStateFlow(false)
    val isLock = _lock.asStateFlow()

    /**
     * The OFF entry has an empty uri; setCaption treats an empty uri as "disable subtitles".
     */
    private val offCaption = YoutubeCaption("", "OFF", "", "")

    val captionState = savedStateHandle.getStateFlow("captions", emptyList<YoutubeCaption>())
    private val mixedItems = savedStateHandle.getStateFlow("mixed", emptyList<YoutubeItem>()) //mixed
    private val mp4Items = savedStateHandle.getStateFlow("mp4", emptyList<YoutubeAdaptiveItem>())
    private val webmItems = savedStateHandle.getStateFlow("webm", emptyList<YoutubeAdaptiveItem>())

    private val _selectedCaption = MutableStateFlow(offCaption)
    val selectedCaption = _selectedCaption.asStateFlow()

    private val _captionLanguage = MutableStateFlow("")

    private val _userQuality = MutableStateFlow(
        Pair<UserQuality, Boolean>(UserQuality(), false),
    )
    val userQuality = _userQuality.asStateFlow()

    private val _readyState = MutableStateFlow(PlayerStateReady.WEBM)
    val readyState = _readyState.asStateFlow()

    private fun applyCaptionLanguage() {
        // With no captions loaded, the selected caption is left unchanged.
        if (captionState.value.isEmpty()) return
        val languageCode = _captionLanguage.value
        // An empty saved language means subtitles off, shown as the OFF entry.
        if (languageCode.isEmpty()) {
            _selectedCaption.value = offCaption
            trackSelector.disableSubtitle()
        } else {
            // When several captions share the language code, the first one is used. When none
            // match, the selection is left as it was.
            val mList = captionState.value.filter { it.languageCode == languageCode }
            if (mList.isNotEmpty()) {
                _selectedCaption.value = mList.first()
                trackSelector.selectSubtitle(languageCode)
            }
        }
    }

    /**
     * distinct collapses formats that map to the same dialog entry. Eagerly keeps the value
     * current even without collectors.
     */
    val dialogMixedState = mixedItems.map {
        it.map { item -> VideoQualityDialog.fromMixed(item) }.distinct()
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, emptyList())

    val dialogAdaptiveMP4State = mp4Items.map {
        it.map { item -> VideoQualityDialog.fromAdaptive(item) }.distinct()
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, emptyList())

    val dialogAdaptiveWebMState = webmItems.map {
        it.map { item -> VideoQualityDialog.fromAdaptive(item) }.distinct()
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, emptyList())

    private var timerJob: Job? = null

    private val _playing = MutableStateFlow(false)
    val isPlaying = _playing.asStateFlow()
    private val _totalDuration = MutableStateFlow(0L)
    val totalDuration = _totalDuration.asStateFlow()
    private val _currentDuration = MutableStateFlow(0L)
    val currentDuration = _currentDuration.asStateFlow()
    private val _currentTime = MutableStateFlow(0L)
    val currentTime = _currentTime.asStateFlow()
    private val _bufferedPercentage = MutableStateFlow(0)
    val bufferedPercentage = _bufferedPercentage.asStateFlow()
    private val _playbackState = MutableStateFlow(Player.STATE_BUFFERING)
    val playbackState = _playbackState.asStateFlow()
    val isPlayNextView = savedStateHandle.getStateFlow("isPlayNextView", false)
    /**
     * Pair(-1, "") means no countdown and no thumbnail yet; it is reset to this value once the
     * next video starts.
     */
    val playNextViewState = savedStateHandle.getStateFlow("playNextViewState", Pair<Long, String>(-1, ""))
    private val _playerViewBound = MutableStateFlow(Rect())
    val playerViewBound = _playerViewBound.asStateFlow()

    private val _shouldShowControls = MutableStateFlow(true)
    val shouldShowControls = _shouldShowControls.asStateFlow()
    private val _startPosition = MutableStateFlow(0L)
    private val startPosition = _startPosition.asStateFlow()

    fun playNextVideo(video: Video) {
        savedStateHandle["playNow"] = video
        preparePlayer()
    }

    fun preparePlayer() {
        // prepare is called before any source is set; setMediaSource later replaces the playlist
        // on the prepared player.
        player.prepare()
        // Clears InternalFileSystem before each new video is prepared.
        internalFileSystem.clean()
        player.playWhenReady = true
        when (offlineMode.value) {
            true -> {
                getOfflineCaption()
                getMoreDownloaded()

                // Loading is raised before the download lookup starts and is lowered when the
                // source is set or the lookup fails.
                _loading.value = true
                prepareDownloadedMedia()
            }

            else -> {
                val video = currentPlayingNow.value
                fetchVideoData(video)
            }
        }
    }

    private fun checkPlayerQuality() {
        viewModelScope.launch(Dispatchers.IO) {
            // Replaces only the stored quality and keeps the Boolean flag.
            _userQuality.value = _userQuality.value.copy(first = localRepository.getPlayerQuality())
        }
    }

    private fun checkPlayerCaption() {
        viewModelScope.launch(Dispatchers.IO) {
            _captionLanguage.value = localRepository.getPlayerCaption()
        }
    }

    private fun checkPlayerNext() {
        viewModelScope.launch(Dispatchers.IO) {
            val playNext = localRepository.getPlayNext()
            // SavedStateHandle is written on the main thread.
            withContext(Dispatchers.Main) { savedStateHandle["isPlayNext"] = playNext }
        }
    }

    private fun checkLastPosition() {
        viewModelScope.launch(Dispatchers.IO) {
            _startPosition.value = localRepository.getLastPosition(currentPlayingNow.value.id)
        }
    }

    private fun getOfflineCaption() {
        viewModelScope.launch(Dispatchers.IO) {
            val captions = localRepository.getCaptions(currentPlayingNow.value.id)
            withContext(Dispatchers.Main) { savedStateHandle["captions"] = captions }
        }
    }

    private fun getMoreDownloaded() {
        viewModelScope.launch(Dispatchers.IO) {
            _relatedData.value = downloadRepository.getDownloadedVideos()
        }
    }

    private fun prepareDownloadedMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            // Looks up the download by the id of the video playing at that moment.
            val data = downloadRepository.getDownloadData(currentPlayingNow.value.id)
            if (data == null) {
                _loading.value = false
                _error.value = true
            } else {
                // Switches to the main thread to build and set the source; when no download data
                // exists, only the error flag is raised.
                withContext(Dispatchers.Main) { prepareInitOfflineMedia(data) }
            }
        }
    }

    private fun prepareInitOfflineMedia(data: DownloadData) {
        val source = prepareMediaOfflineData(
            readyState.value,
            data.videoUri,
            data.audioUri,
            captionState.value,
            cacheDataSource,
            app,
        )
        // Starts at the stored resume position, or 0 when none has been loaded.
        player.setMediaSource(source, startPosition.value)
        applyCaptionLanguage()
        _loading.value = false
    }

    private fun fetchVideoData(video: Video) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = video.videoID
            // The onSuccess callback stores captions and formats in SavedStateHandle before
            // prepareInitMedia reads them back. Adaptive formats with an empty qualityLabel are
            // dropped.
            youtubeDataUseCase.getPlayerData(
                videoID = id,
                onSuccess = { initialPlayerResponse ->
                    savedStateHandle["captions"] = initialPlayerResponse.captions.mapToCaptionModel(id)
                    savedStateHandle["mixed"] = initialPlayerResponse.formats
                    savedStateHandle["mp4"] = initialPlayerResponse.adaptiveFormats.filter { it.isMP4() }.filter { it.qualityLabel.isNotEmpty() }
                    savedStateHandle["webm"] = initialPlayerResponse.adaptiveFormats.filter { it.isWebM() }.filter { it.qualityLabel.isNotEmpty() }
                    prepareInitMedia()
                },
                onError = {
                    _error.value = true
                },
            )
        }
    }

    private fun prepareInitMedia() {
        val webm = webmItems.value
        val mp4 = mp4Items.value
        val mixed = mixedItems.value
        // Only the first entry's uri is checked. A list whose first entry has an empty uri counts
        // as unavailable.
        val hasWebM = webm.isNotEmpty() && webm.first().video.uri.isNotEmpty()
        val hasMP4 = mp4.isNotEmpty() && mp4.first().video.uri.isNotEmpty()
        val hasMixed = mixed.isNotEmpty() && mixed.first().uri.isNotEmpty()
        if (!hasWebM && !hasMP4 && !hasMixed) {
            _error.value = true
        } else {
            // Preference order is WEBM, then MP4, then MIXED.
            _readyState.value = when {
                hasWebM -> PlayerStateReady.WEBM
                hasMP4 -> PlayerStateReady.MP4
                else -> PlayerStateReady.MIXED
            }
            // Subtitles are turned off before the new source is built; applyCaptionLanguage
            // re-enables the saved language afterwards.
            trackSelector.disableSubtitle()
            viewModelScope.launch(Dispatchers.IO) {
                val source = prepareMediaData(
                    readyState.value,
                    mixedItems.value,
                    mp4Items.value,
                    webmItems.value,
                    captionState.value,
                    defaultHttpDataSource,
                    app,
                )
                // The player is touched on the main thread, the thread it is used on everywhere
                // else here.
                withContext(Dispatchers.Main) {
                    player.setMediaSource(source, startPosition.value)
                    applyCaptionLanguage()
                }
            }
        }
    }

    // Shows the upcoming video of the related list and starts it once less than a second remains
    private fun updatePlayNextView() {
        val remaining = currentDuration.value
        // The current video is found by id, not by object equality.
        val current = relatedData.value.filter { it.id == currentPlayingNow.value.id }
        // When the current video is not in the list, the countdown points at the first entry. When
        // it is the last entry, nextIndex equals size and no next video is shown.
        val nextIndex = if (current.isEmpty()) 0 else relatedData.value.indexOf(current.first()) + 1
        if (nextIndex <= relatedData.value.size - 1) {
            val video = relatedData.value[nextIndex]
            if (!isPlayNextView.value) savedStateHandle["isPlayNextView"] = true
            val thumb = playNextViewState.value.second
            // The first thumbnail stored is kept for the rest of the countdown; only the remaining
            // time is refreshed.
            savedStateHandle["playNextViewState"] = Pair(remaining, if (thumb.isEmpty()) video.thumb else thumb)
            // Under one second left, for example 60000 - 59200 = 800 ms, the view is cleared and
            // the next video starts.
            if (remaining < 1000L) {
                savedStateHandle["isPlayNextView"] = false
                savedStateHandle["playNextViewState"] = Pair<Long, String>(-1, "")
                playNextVideo(video)
            }
        }
    }

    private fun updateRecentPlay() {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.updateRecentPlay(currentPlayingNow.value, currentTime.value, totalDuration.value)
        }
    }

    private fun startTimer() {
        // Cancels any earlier loop so only one timer updates the flows.
        timerJob?.cancel()
        timerJob = null
        timerJob = viewModelScope.launch {
            while (true) {
                _playing.value = player.isPlaying
                // ExoPlayer reports C.TIME_UNSET, a negative value, while the duration is unknown;
                // it is clamped to 0.
                _totalDuration.value = player.duration.coerceAtLeast(0L)
                _currentTime.value = player.currentPosition.coerceAtLeast(0L)
                // Time left in milliseconds, never negative. For example, a 60000 ms total at
                // position 58500 gives 1500.
                _currentDuration.value = (_totalDuration.value - _currentTime.value).coerceAtLeast(0L)
                _bufferedPercentage.value = player.bufferedPercentage
                _playbackState.value = player.playbackState
                // The next-video countdown runs only when auto-play is enabled and playback has
                // ended.
                if (isPlayNext.value && player.playbackState == Player.STATE_ENDED) updatePlayNextView()
                if (player.isPlaying) updateRecentPlay()
                // Polls four times a second. While playing, updateRecentPlay also runs on every
                // tick.
                delay(250L)
            }
        }
    }

    fun setCaption(youtubeCaption: YoutubeCaption) {
        _selectedCaption.value = youtubeCaption
        // An empty uri turns subtitles off. Its language code, empty for the OFF entry, is still
        // saved as the preference.
        if (youtubeCaption.uri.isEmpty()) {
            trackSelector.disableSubtitle()
        } else {
            trackSelector.selectSubtitle(youtubeCaption.languageCode)
        }
        val code = youtubeCaption.languageCode
        setPlayerCaption(code)
    }

    private fun setPlayerCaption(languageCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.setPlayerCaption(languageCode)
        }
    }

    fun setPlayNext(value: Boolean) {
        savedStateHandle["isPlayNext"] = value
        savePlayNext(value)
    }

    private fun savePlayNext(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { localRepository.savePlayNext(value) }
    }

    fun setPlayerViewBound(rect: Rect) {
        _playerViewBound.value = rect
    }

    /**
     * Runs after every property above has been initialized. Kotlin runs initializers and init
     * blocks in declaration order, so preparePlayer and startTimer must not be moved into the
     * first init block, where the flows below it do not exist yet.
     */
    init {
        checkPlayerQuality()
        checkPlayerCaption()
        checkPlayerNext()

        // Resume from the last position when the video was watched before
        if (currentPlayingNow.value.recentPercent > 0f) checkLastPosition()

        preparePlayer()

        startTimer()
    }

    fun setQuality(userQuality: UserQuality) {
        // Only the quality part changes; the Boolean flag keeps its value.
        _userQuality.value = _userQuality.value.copy(first = userQuality).copy()
        player.setQuality(userQuality)
        // The quality is saved in the form VideoQuality.input returns for it.
        val quality = VideoQuality.input(userQuality.videoQuality)
        setPlayerQuality(quality)
    }

    private fun setPlayerQuality(quality: String) {
        viewModelScope.launch(Dispatchers.IO) { localRepository.setPlayerQuality(quality) }
    }

    fun setLock(mode: Boolean) {
        _lock.value = mode
    }

    fun setShouldShowControls(value: Boolean) {
        _shouldShowControls.value = value
    }

    /**
     * The injected player is released here, so it must not be used after this ViewModel is
     * cleared. The polling loop is cancelled as well.
     */
    override fun onCleared() {
        super.onCleared()
        player.release()
        timerJob?.cancel()
        timerJob = null
    }
}

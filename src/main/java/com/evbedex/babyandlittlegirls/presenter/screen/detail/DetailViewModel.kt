/*
 * Backs a video detail screen. It rebuilds the current video from navigation arguments, loads
 * suggestions for its channel, mirrors the favorite flag and preferred download quality from local
 * storage, and drives the video's download. A download starts in requestDownload, which turns
 * stream data into a DownloadData through prepareMediaDownloadData and hands it to addDownload. A
 * LOADING status then starts observeDownloadProgress, which polls in the single shared
 * downloadJob. Any status other than DOWNLOADING goes to getIsDownload, which either stops polling
 * or, on FAILED, removes the entry so that requestDownload runs again. Captions of an accepted
 * download are stored and each gets its own WorkManager job.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.caption.CaptionWorker
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadCaption
import com.evbedex.babyandlittlegirls.domain.util.decodeUri
import com.evbedex.babyandlittlegirls.domain.util.message
import com.evbedex.babyandlittlegirls.domain.youtube.prepareMediaDownloadData
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val suggestionUseCase: ApiSuggestionUseCase,
    private val localRepository: LocalRepository,
    private val downloadRepository: DownloadRepository,
    private val youtubeDataUseCase: YoutubeDataUseCase,
    private val app: Application,
    private val workManager: WorkManager
) : ViewModel() {

    /**
     * Every navigation argument is required: a missing key throws while the ViewModel is being
     * built, so the screen cannot start without all six values.
     */
    private val videoId: Int =
        savedStateHandle["id"] ?: throw IllegalArgumentException("Required value was null.")
    private val ids: String =
        savedStateHandle["ids"] ?: throw IllegalArgumentException("Required value was null.")
    private val title: String =
        savedStateHandle["title"] ?: throw IllegalArgumentException("Required value was null.")
    private val thumb: String =
        savedStateHandle["thumb"] ?: throw IllegalArgumentException("Required value was null.")
    private val channelId: String =
        savedStateHandle["channelId"] ?: throw IllegalArgumentException("Required value was null.")
    private val recentPercent: Float =
        savedStateHandle["recentPercent"] ?: throw IllegalArgumentException("Required value was null.")
    /**
     * The id -1 value is replaced in init before any outside collector can read currentVideo.
     */
    private val _currentVideo = MutableStateFlow(Video(-1, "", "", "", "", 0.0f))
    val currentVideo: StateFlow<Video> = _currentVideo.asStateFlow()
    private val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _error = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = _error.asStateFlow()

    private val _suggestState = MutableStateFlow<List<Video>>(emptyList())
    val suggestState: StateFlow<List<Video>> = _suggestState.asStateFlow()
    private val _favoriteState = MutableStateFlow(false)
    val isFavorite: StateFlow<Boolean> = _favoriteState.asStateFlow()
    private val _downloadState = MutableStateFlow(DownloadStatus.NOT_DOWNLOAD)
    val downloadState: StateFlow<DownloadStatus> = _downloadState.asStateFlow()
    private val _downloadProgress = MutableStateFlow<Float>(0.0f)
    val downloadProgress: StateFlow<Float> = _downloadProgress.asStateFlow()
    /**
     * Stays at large until the stored preference arrives, and requestDownload reads whatever value
     * is current when stream data succeeds.
     */
    private val _userQuality = MutableStateFlow<VideoQuality>(VideoQuality.large)
    private val userQuality = _userQuality.asStateFlow()
    /**
     * Tells getSingleProgress which media form to check; only getIsDownload sets it, falling back
     * to MP4 when the repository gives no form.
     */
    private val _playerState = MutableStateFlow(PlayerStateReady.MP4)
    private val playerState = _playerState.asStateFlow()
    /**
     * Holds at most one polling loop; observeDownloadProgress cancels any earlier one before it
     * stores the new job.
     */
    private var downloadJob: Job? = null

    init {
        // The string arguments go through decodeUri before use, while videoId and recentPercent
        // are used as they arrive.
        _currentVideo.value =
            Video(
                videoId,
                ids.decodeUri(),
                title.decodeUri(),
                thumb.decodeUri(),
                channelId.decodeUri(),
                recentPercent
            )
        fetchSuggestData()
        // launchIn(viewModelScope) starts a new coroutine with viewModelScope's own context, so
        // the collection does not run on Dispatchers.IO; the outer launch only starts it.
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.isFavorite(videoId).onEach {
                _favoriteState.emit(it)
            }.launchIn(viewModelScope)
        }
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.getDownloadQuality().onEach {
                _userQuality.emit(it)
            }.launchIn(viewModelScope)
        }
        // Checks whether this video already has a download entry, so a download already in
        // progress resumes its progress polling when the screen opens.
        getIsDownload()
    }

    private fun addDownload(data: DownloadData) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each status the repository reports is mirrored to the UI, and every LOADING restarts
            // polling, cancelling the previous loop.
            downloadRepository.addDownload(data).onEach {
                _downloadState.emit(it)
                if (it == DownloadStatus.LOADING) {
                    observeDownloadProgress()
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun clearJobDownload() {
        downloadJob?.cancel()
        downloadJob = null
    }

    private fun observeDownloadProgress() {
        // Shows LOADING right away, because the first poll only reports after its 3-second wait.
        _downloadState.value = DownloadStatus.LOADING
        downloadJob?.let {
            it.cancel()
            downloadJob = null
        }
        // The loop never ends on its own: only clearJobDownload, a fresh call to this method or
        // onCleared stops it. Each pass starts a new collector of getSingleProgress inside
        // downloadJob, so cancelling the job also stops polls still waiting to report, and a
        // stale DOWNLOADING can't land after the final status.
        downloadJob = viewModelScope.launch(Dispatchers.IO) {
            // Polls the download progress every 3 seconds until the job is cancelled; the first
            // poll waits too, so ServiceDownload has handed the new request to the manager.
            while (true) {
                delay(3.seconds)
                // currentVideo and playerState are read again on every pass, so a player state
                // changed by getIsDownload applies from the next poll on.
                downloadRepository.getSingleProgress(currentVideo.value, playerState.value)
                    .onEach { (progress, status) ->
                        _downloadState.emit(status)
                        // A null progress keeps the last value shown instead of resetting the bar.
                        if (progress != null) {
                            _downloadProgress.emit(progress)
                        }
                        // Any status other than DOWNLOADING, such as DONE or FAILED, is reconciled
                        // by getIsDownload, which decides whether polling stops or restarts.
                        if (status != DownloadStatus.DOWNLOADING) getIsDownload()
                    }.launchIn(this)
            }
        }
    }

    /**
     * Inserts one entry with empty ids into the middle of the suggestions. The guard checks for an
     * existing empty-ids entry, so repeated calls add no second one. With 5 items, size/2 is 2, so
     * the new entry goes before the item at index 2 and the list grows to 6. An empty list stays
     * empty. The Long sum is narrowed to Int, keeping only its low 32 bits.
     */
    fun updateNativeAd() {
        if (_suggestState.value.any { it.ids.isEmpty() }) return
        _suggestState.update { currentList ->
            currentList.flatMapIndexed { index, video ->
                if (index == currentList.size.div(2)) listOf(
                    Video(
                        (System.currentTimeMillis() + Random.nextInt()).toInt(),
                        "",
                        "",
                        "",
                        ""
                    ), video
                ) else listOf(video)
            }
        }
    }

    /**
     * Syncs player and download state with the repository. LOADING and DOWNLOADING restart
     * polling, and NOT_DOWNLOAD and DONE stop it. FAILED stops polling and removes the entry.
     */
    private fun getIsDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.isDownload(currentVideo.value).onEach { result ->
                _playerState.emit(result.second ?: PlayerStateReady.MP4)
                _downloadState.emit(result.first)
                when (result.first) {
                    DownloadStatus.LOADING, DownloadStatus.DOWNLOADING -> observeDownloadProgress()
                    DownloadStatus.NOT_DOWNLOAD, DownloadStatus.DONE -> {
                        if (downloadJob != null) {
                            clearJobDownload()
                        }
                    }

                    DownloadStatus.FAILED -> {
                        if (downloadJob != null) {
                            clearJobDownload()
                        }
                        // Removal ends in requestDownload, so a failed download is fetched and
                        // queued again with the current quality.
                        removeDownload()
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Only LOADING and NOT_DOWNLOAD are acted on. LOADING is shown while removal runs, and
     * NOT_DOWNLOAD starts a fresh requestDownload.
     */
    private fun removeDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepository.removeDownload(currentVideo.value).onEach {
                when (it) {
                    DownloadStatus.LOADING -> {
                        _downloadState.emit(it)
                    }

                    DownloadStatus.NOT_DOWNLOAD -> {
                        requestDownload()
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * Cancels the polling loop and drops its reference; the other collectors end as viewModelScope
     * is cancelled with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        downloadJob?.cancel()
        downloadJob = null
    }

    fun deleteFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flag flips before the database write, so the UI updates at once; the isFavorite
            // collector from init later reports the stored value.
            _favoriteState.emit(false)
            localRepository.deleteFavorite(_currentVideo.value)
        }
    }


    fun fetchSuggestData() {
        viewModelScope.launch {
            // Error clears loading and sets error, and Loading clears error first. Success
            // replaces the whole list, which also drops any entry updateNativeAd inserted.
            suggestionUseCase(channelId.decodeUri()).onEach { data ->
                when (data) {
                    is DataState.Error -> {
                        _loading.emit(false)
                        _error.emit(true)
                    }
                    is DataState.Loading -> {
                        _error.emit(false)
                        _loading.emit(true)
                    }

                    is DataState.Success -> {
                        _loading.emit(false)
                        _suggestState.emit(data.data)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun requestDownload() {
        viewModelScope.launch {
            // Data loading shows LOADING, and an error resets the state to NOT_DOWNLOAD with a
            // message. On success, a null result or an empty videoUri also resets to NOT_DOWNLOAD,
            // each with its own message.
            youtubeDataUseCase(currentVideo.value.ids).onEach { data ->
                when (data) {
                    is DataState.Error -> {
                        _downloadState.emit(DownloadStatus.NOT_DOWNLOAD)
                        app.applicationContext.message(
                            app.applicationContext.resources.getString(R.string.something_wrong)
                        )
                    }

                    is DataState.Loading -> _downloadState.emit(DownloadStatus.LOADING)
                    is DataState.Success -> {
                        val downloadData = prepareMediaDownloadData(
                            userQuality.value,
                            data.data,
                            currentVideo.value
                        )
                        if (downloadData != null) {
                            if (downloadData.videoUri.isEmpty()) {
                                _downloadState.value = DownloadStatus.NOT_DOWNLOAD
                                app.applicationContext.message(
                                    app.applicationContext.getString(R.string.video_cant_download)
                                )
                            } else {
                                // Captions are stored only once the download itself has been
                                // handed to the repository.
                                addDownload(downloadData)
                                if (downloadData.captions.isNotEmpty()) {
                                    saveCaptionDownload(downloadData.captions)
                                }
                            }
                        } else {
                            _downloadState.value = DownloadStatus.NOT_DOWNLOAD
                            app.applicationContext.message(
                                app.applicationContext.resources.getString(R.string.something_wrong)
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun saveCaptionDownload(captions: List<DownloadCaption>) {
        // One constraint is built and shared by every caption job, so each job waits for a
        // connected network.
        val networkConstraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        viewModelScope.launch(Dispatchers.IO) {
            // insertCaptions returns the new row ids; an empty result enqueues nothing.
            localRepository.insertCaptions(captions).onEach { result ->
                if (result.isNotEmpty()) {
                    for (id in result) {
                        // Each caption id goes into the job's input as a Long under CAPTION_ID,
                        // one job per id.
                        val data = Data.Builder().putLong("CAPTION_ID", id.toLong()).build()
                        val oneTimeWork = OneTimeWorkRequest.Builder(CaptionWorker::class.java)
                            .setInputData(data)
                            .setConstraints(networkConstraints)
                            .build()
                        workManager.enqueue(oneTimeWork)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun setFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            // The same optimistic order as deleteFavorite: the UI shows the favorite before the
            // write finishes.
            _favoriteState.emit(true)
            localRepository.setFavorite(_currentVideo.value)
        }
    }

}

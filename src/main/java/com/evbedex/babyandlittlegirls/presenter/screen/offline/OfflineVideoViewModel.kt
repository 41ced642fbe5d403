/*
 * Keeps the offline screen's list of downloaded videos current and tells the screen whether any
 * download is still running. On creation it collects the repository's full download list, filling
 * the list and a loading flag. After startProgressDownload, a loop runs every three seconds: it
 * re-checks entries marked NOT_DOWNLOAD and polls progress for LOADING and DOWNLOADING entries.
 * Coroutines from each of these paths write to the shared list, and each write replaces the whole
 * list.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadedData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
import java.util.concurrent.TimeUnit

@HiltViewModel
class OfflineVideoViewModel @Inject constructor(
    private val repository: DownloadRepository,
) :
    ViewModel() {
    
    private val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()
    
    private val _download = MutableStateFlow<List<DownloadedData>>(listOf())
    val downloadState: StateFlow<List<DownloadedData>> = _download.asStateFlow()
    
    private val _hasProgressDownlaod = MutableStateFlow(false)
    val hasProgressDownload: StateFlow<Boolean> = _hasProgressDownlaod.asStateFlow()
    
    init {
        // launchIn(viewModelScope) starts the collection as its own coroutine in viewModelScope,
        // so this IO coroutine finishes as soon as that collection is launched.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAllDownload().onEach { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        _loading.value = true
                    }
                    is DataState.Error -> {
                        Log.d(
                            OfflineVideoViewModel::class.java.name,
                            "fetchDownloadData: " + dataState.exception.message
                        )
                        // An error leaves the last list in place and only clears the loading flag.
                        _loading.value = false
                    }
                    is DataState.Success -> {
                        _loading.value = false
                        _download.value = dataState.data
                        // This is recomputed on every success so the flag follows the freshly
                        // loaded list.
                        checkHasProgressDownload()
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
    
    private var checkProgressJob: Job? = null
    
    /**
     * Each entry still marked NOT_DOWNLOAD is asked about again through isDownload. NOT_DOWNLOAD
     * or FAILED removes it, DONE marks it done, and any other status leaves it unchanged. Every
     * call starts one more collection per such entry.
     */
    private fun checkDoneOrFailed() {
        val dataNotDone = downloadState.value.filter {
            it.downloadStatus == DownloadStatus.NOT_DOWNLOAD
        }
        if (dataNotDone.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                dataNotDone.forEach { notLoadData ->
                    repository.isDownload(notLoadData.downloadData.video).onEach { downloadData ->
                        when (downloadData.first) {
                            DownloadStatus.NOT_DOWNLOAD, DownloadStatus.FAILED -> {
                                removeDownload(notLoadData.downloadData.video)
                            }
                            DownloadStatus.DOWNLOADING -> {}
                            DownloadStatus.LOADING -> {}
                            DownloadStatus.DONE -> {
                                // The lambda ignores its argument and maps the current list by
                                // video id. For example, [a NOT_DOWNLOAD, b DONE] with a reported
                                // DONE becomes [a DONE, b DONE].
                                _download.update {
                                    downloadState.value.map {
                                        if (it.downloadData.video.id == notLoadData.downloadData.video.id) {
                                            it.copy(
                                                downloadStatus = DownloadStatus.DONE
                                            )
                                        } else {
                                            it
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                }
            }
        }
    }
    
    /**
     * This is true only if at least one entry is LOADING; DOWNLOADING entries do not set it.
     */
    private fun checkHasProgressDownload() {
        val progress =
            downloadState.value.find { it.downloadStatus == DownloadStatus.LOADING }
                ?.let { true } ?: false
        _hasProgressDownlaod.value = progress
    }
    
    private fun checkProgressDownload() {
        val hasProgressDownload = downloadState.value.filter {
            it.downloadStatus == DownloadStatus.LOADING || it.downloadStatus == DownloadStatus.DOWNLOADING
        }
        // With nothing loading or downloading, the polling loop is stopped.
        if (hasProgressDownload.isEmpty()) {
            checkProgressJob?.cancel()
            checkProgressJob = null
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                repository.getMultipleProgress(hasProgressDownload).onEach { progresseData ->
                    if (progresseData.isNotEmpty()) {
                        // Progress entries come first, so distinctBy keeps them over stored
                        // entries with the same video id. For example, progress [a'] plus stored
                        // [a, b] gives [a', b].
                        _download.update {
                            (progresseData + downloadState.value).distinctBy { it.downloadData.video.id }
                        }
                    } else {
                        // An empty progress emission ends polling and refreshes the flag from the
                        // current list.
                        checkProgressJob?.cancel()
                        checkProgressJob = null
                        checkHasProgressDownload()
                    }
                }.launchIn(viewModelScope)
            }
        }
    }
    
    fun removeDownload(video: Video) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeDownload(video).collect {}
            // The entry is dropped from the list only after the removal flow completes, matching
            // by video id.
            _download.update {
                downloadState.value.filter { it.downloadData.video.id != video.id }
            }
        }
    }
    
    fun startProgressDownload() {
        // The flag is cleared before polling starts and is set again only by
        // checkHasProgressDownload.
        _hasProgressDownlaod.value = false
        // A polling loop already running is replaced, not left running beside the new one.
        checkProgressJob?.cancel()
        checkProgressJob = viewModelScope.launch(Dispatchers.IO) {
            // This runs until it is cancelled by checkProgressDownload, another start or
            // onCleared. The two checks launch their own coroutines rather than finishing inline,
            // so each three-second tick only schedules them.
            while (true) {
                checkDoneOrFailed()
                checkProgressDownload()
                delay(TimeUnit.SECONDS.toMillis(3))
            }
        }
    }
    
    fun removeAllDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllDownload()
            // The list is emptied only after deleteAllDownload returns.
            _download.value = listOf()
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // The loop is cancelled and the reference cleared here as well as through viewModelScope's
        // own cancellation on clear.
        checkProgressJob?.cancel()
        checkProgressJob = null
    }
}

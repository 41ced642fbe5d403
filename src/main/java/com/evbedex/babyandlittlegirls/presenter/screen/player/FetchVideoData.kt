/*
 * Requests data for a video's ids through youtubeDataUseCase and handles each emitted state in
 * viewModelScope. Loading raises the loading flag, and an error sets the error flag and is logged.
 * A success with status "OK" stores the non-empty caption, mixed and adaptive lists in
 * savedStateHandle, then calls prepareInitMedia.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun PlayerViewModel.fetchVideoData(video: Video) {
    youtubeDataUseCase(video.ids).onEach { dataState ->
        when (dataState) {
            DataState.Loading -> mutableLoading.value = true

            is DataState.Error -> {
                mutableError.value = true
                mutableLoading.value = false
                Log.e(PlayerViewModel::class.java.name, dataState.exception.message ?: "")
            }

            is DataState.Success -> {
                val youtubeData = dataState.data
                // Any other status is treated as an error, even inside a Success state.
                if (youtubeData.status == "OK") {
                    if (youtubeData.captions.isNotEmpty()) {
                        // the "off" entry is always listed first
                        val listWithOff = ArrayList<Any?>()
                        listWithOff.add(offCaption)
                        listWithOff.addAll(youtubeData.captions)
                        savedStateHandle["captions"] = listWithOff
                    }
                    // An empty list writes nothing, so any value saved earlier under that key
                    // stays.
                    if (youtubeData.mixed.isNotEmpty()) {
                        savedStateHandle["mixed"] = youtubeData.mixed
                    }

                    // A null adaptive block skips both the mp4 and webm keys.
                    youtubeData.adaptive?.let { adaptive ->
                        if (adaptive.mp4.isNotEmpty()) {
                            savedStateHandle["mp4"] = adaptive.mp4
                        }
                        if (adaptive.webm.isNotEmpty()) {
                            savedStateHandle["webm"] = adaptive.webm
                        }
                    }
                    prepareInitMedia()
                } else {
                    mutableError.value = true
                }
                // Loading is cleared on both branches of a success, as it is for an error.
                mutableLoading.emit(false)
            }
        }
    }.launchIn(viewModelScope)
}

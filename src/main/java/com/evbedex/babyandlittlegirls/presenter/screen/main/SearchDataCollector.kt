/*
 * Translates one search DataState into the ViewModel's loading, error and result streams.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.util.Log

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState

internal class SearchDataCollector(private val viewModel: MainViewModel) {
    suspend fun collect(data: DataState<List<Video>>) {
        when (data) {
            is DataState.Error -> {
                // The error is only logged under the MainViewModel class name; the exception
                // itself is not passed on.
                Log.d(
                    MainViewModel::class.java.name,
                    "searchData: ${data.exception.message}"
                )
                viewModel.searchErrorState.emit(true)
                viewModel.searchLoadingState.emit(false)
            }
            is DataState.Loading -> {
                // Loading sets the loading flag and clears an earlier error flag.
                viewModel.searchLoadingState.emit(true)
                viewModel.searchErrorState.emit(false)
            }
            is DataState.Success -> {
                // Success leaves searchErrorState unchanged and publishes the video list.
                viewModel.searchLoadingState.emit(false)
                viewModel.searchResultState.emit(data.data)
            }
        }
    }
}

/*
 * Keeps favoriteCountState in step with each favorite count from localRepository while
 * viewModelScope is active, and returns the job.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MainViewModel.startFavoriteCountCollection() = localRepository
    .countFavorite()
    .onEach(this::emitFavoriteCount)
    .launchIn(viewModelScope)

/*
 * Loads the channel list through the use case as soon as the view model is created, and exposes
 * the list with loading and error flags as read-only state flows. fetchChannelData collects the
 * use case's DataState flow, and each emission updates the flags: Loading clears the error and
 * sets loading, Success ends loading and publishes the list, and Error logs the failure and swaps
 * loading for error.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.explore

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val channelUseCase: ApiChannelUseCase
): ViewModel() {

    private val mutableChannelState: MutableStateFlow<List<AppChannel>> = MutableStateFlow(emptyList())
    val channelState: StateFlow<List<AppChannel>> = mutableChannelState.asStateFlow()

    /**
     * Starts true so the screen shows its loading state before the first emission arrives.
     */
    private val mutableLoadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableLoadingState.asStateFlow()

    private val mutableErrorState = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = mutableErrorState.asStateFlow()

    init {
        fetchChannelData()
    }

    /**
     * Each call starts another collection in viewModelScope, which ends when the view model is
     * cleared.
     */
    fun fetchChannelData() {
        viewModelScope.launch {
            channelUseCase().onEach { state ->
                when(state) {
                    is DataState.Success -> {
                        mutableLoadingState.emit(false)
                        mutableChannelState.emit(state.data)
                    }
                    is DataState.Loading -> {
                        // The error flag is cleared first, so a new load hides an earlier failure.
                        mutableErrorState.emit(false)
                        mutableLoadingState.emit(true)
                    }
                    is DataState.Error -> {
                        Log.d(ExploreViewModel::class.java.name, "fetchChannelData: ${state.exception.message}")
                        // The failed load ends, so placeholders give way to the error.
                        mutableLoadingState.emit(false)
                        mutableErrorState.emit(true)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}

/*
 * Holds the saved watch history as a list of videos that the screen observes, and empties it on
 * request. The repository flow is collected in viewModelScope, so updates stop when the view model
 * is cleared.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val repository : LocalRepository) : ViewModel() {

    private val histories: MutableStateFlow<List<Video>> = MutableStateFlow(emptyList())
    val historyState: StateFlow<List<Video>> = histories.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO){
            // launchIn runs the collection in viewModelScope's own context, not on the IO
            // dispatcher of the surrounding launch.
            repository.getHistories().onEach {
                histories.emit(it)
            }.launchIn(viewModelScope)
        }
    }

    fun cleanHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.cleanHistory()
            // The empty list goes out at once, so the screen clears even if the repository flow
            // never emits again.
            histories.emit(emptyList())
        }
    }
}

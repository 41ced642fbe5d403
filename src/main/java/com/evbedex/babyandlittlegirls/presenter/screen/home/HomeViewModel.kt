/*
 * Turns home-screen data states from the use case into separate flows for the slider, horizontal
 * list, vertical list, loading flag and error flag. The fetch starts in init. updateNativeAds
 * later changes the vertical list in place, inserting one placeholder video at its middle.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeUseCase : ApiHomeUseCase) : ViewModel() {

    private val sliderFlow = MutableStateFlow<List<Video>>(emptyList())
    val sliderState: StateFlow<List<Video>> = sliderFlow.asStateFlow()

    private val horizontalFlow = MutableStateFlow<List<Video>>(emptyList())
    val listHorizontalState: StateFlow<List<Video>> = horizontalFlow.asStateFlow()

    private val verticalFlow = MutableStateFlow<List<Video>>(emptyList())
    val listVerticalState: StateFlow<List<Video>> = verticalFlow.asStateFlow()

    /**
     * Starts as true because init begins a fetch before any data state arrives.
     */
    private val loadingFlow = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    private val errorFlow = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = errorFlow.asStateFlow()

    init {
        fetchHomeData()
    }

    fun updateNativeAds(){
        val adsVideo = listVerticalState.value
        // Any video with empty ids counts as an ad slot that is already present, so the method
        // returns without inserting another.
        val hasAdSlot = adsVideo.filter { it.ids.isEmpty() }.isNotEmpty()
        if(hasAdSlot)return
        verticalFlow.update { oldList ->
            oldList.foldIndexed(
                emptyList<Video>().toMutableList()
            ) { index, items, video ->
                val middleIndex = oldList.size / 2
                // The slot goes before the middle item. With 10 videos, middleIndex is 5, so the
                // slot lands at index 5 and the list grows to 11. An empty list never enters the
                // fold, so nothing is added.
                if(index == middleIndex)
                    // The placeholder's id is the current time plus a random Int, truncated to
                    // Int. Its other four arguments are empty strings.
                    items.add(Video(
                        (System.currentTimeMillis() + Random.nextInt()).toInt(), "", "", "", "")
                    )
                items.add(video)
                items
            }
        }
    }

    /**
     * Maps each DataState to the flows. Error clears loading and sets the error flag. Loading sets
     * loading and clears the error flag.
     */
    fun fetchHomeData(){
        viewModelScope.launch {
            homeUseCase.invoke().onEach {
                when(it){
                    is DataState.Error -> {
                        Log.d(HomeViewModel::class.java.name, "fetchHomeData: ${it.exception.message}")
                        loadingFlow.emit(false)
                        errorFlow.emit(true)
                    }
                    is DataState.Loading -> {
                        loadingFlow.emit(true)
                        errorFlow.emit(false)
                    }
                    is DataState.Success -> {
                        // Success leaves the error flag unchanged, since only Loading clears it.
                        loadingFlow.emit(false)
                        val data = it.data
                        sliderFlow.emit(data.banner)
                        horizontalFlow.emit(data.most)
                        // Replacing the vertical list drops any ad placeholder added before, so
                        // updateNativeAds can insert one again.
                        verticalFlow.emit(data.latest)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}

/*
 * Loads a channel's videos page by page for a detail screen. At construction, the channel's
 * identity is read from the saved navigation arguments and the first fetch starts. fetchNewData
 * asks for later pages. Each fetch collects the use case's flow and writes into shared state flows
 * for loading, error, end of list and the growing video list. The screen reads these flows but
 * cannot change them.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase
import com.evbedex.babyandlittlegirls.domain.util.decodeUri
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
class ChannelDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val channelDetailUseCase: ApiChannelDetailUseCase,
) : ViewModel() {

    /**
     * Holds the raw, still-encoded ids argument; it is decoded again on every fetch before it is
     * passed to the use case.
     */
    private val channelIds: String

    /**
     * Starts as a placeholder channel with id -1 and empty strings until init replaces it with the
     * decoded navigation arguments.
     */
    private val mutableCurrentChannel = MutableStateFlow(
        AppChannel(
            -1,
            "",
            "",
            "",
        )
    )

    val currentChannel: StateFlow<AppChannel> = mutableCurrentChannel.asStateFlow()

    private val mutableChannelDetailState = MutableStateFlow(listOf<Video>())
    val channelDetailState: StateFlow<List<Video>> = mutableChannelDetailState.asStateFlow()

    private val mutableLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableError = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = mutableError.asStateFlow()

    /**
     * The page number sent to the use case starts at 1 and only grows through fetchNewData.
     */
    private val mutablePage = MutableStateFlow(1)

    private val mutableEndPage = MutableStateFlow(false)
    val isEndPage: StateFlow<Boolean> = mutableEndPage.asStateFlow()

    init {
        // All four arguments must be present, or requireNotNull throws and the ViewModel cannot be
        // created.
        val id = requireNotNull(savedStateHandle.get<Int>("id"))
        channelIds = requireNotNull(savedStateHandle.get<String>("ids"))
        val title = requireNotNull(savedStateHandle.get<String>("title"))
        val thumb = requireNotNull(savedStateHandle.get<String>("thumb"))
        mutableCurrentChannel.value =
            AppChannel(id, channelIds.decodeUri(), title.decodeUri(), thumb.decodeUri())
        fetchChannelDetailData()
    }

    fun fetchNewData(isNew: Boolean = true) {
        // With isNew false the same page number is requested again instead of the next one.
        mutablePage.value = if (isNew) mutablePage.value + 1 else mutablePage.value
        fetchChannelDetailData()
    }

    private fun fetchChannelDetailData() {
        // The page asked for, so its results are placed by it even if another fetch has moved on.
        val page = mutablePage.value
        viewModelScope.launch {
            // The flow is collected with launchIn, so its emissions keep arriving while
            // viewModelScope lives, alongside any earlier fetch still running.
            channelDetailUseCase.invoke(channelIds.decodeUri(), page)
                .onEach {
                    when (it) {
                        is DataState.Error -> {
                            Log.d(
                                ChannelDetailViewModel::class.java.name,
                                "fetchChannelDetailData: ${it.exception.message}"
                            )
                            // An error only raises the flag; the loaded list and the loading flag
                            // stay as they were.
                            mutableError.emit(true)
                        }

                        is DataState.Loading -> {
                            mutableError.emit(false)
                            if (page == 0) {
                                mutableLoading.emit(true)
                            }
                        }

                        is DataState.Success -> {
                            mutableLoading.emit(false)
                            // An empty page marks the end of the list, and a non-empty page clears
                            // the flag again.
                            mutableEndPage.emit(it.data.isEmpty())
                            // Odd pages are appended as they are, while even pages also get one
                            // placeholder Video.
                            if (page % 2 != 0) {
                                mutableChannelDetailState.update { current -> current + it.data }
                            } else {
                                mutableChannelDetailState.update { current ->
                                    // On even pages an empty placeholder video is inserted in the middle of the page
                                    val ads = Video(
                                        (System.currentTimeMillis() + Random.nextInt()).toInt(),
                                        "",
                                        "",
                                        "",
                                        "",
                                    )
                                    var listVideoAds = listOf<Video>()
                                    it.data.forEachIndexed { index, video ->
                                        listVideoAds = if (index == it.data.size / 2) {
                                            listVideoAds + ads + video
                                        } else listVideoAds + video
                                    }
                                    // Pages are appended in the order their results arrive.
                                    current + listVideoAds
                                }
                            }

                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
}

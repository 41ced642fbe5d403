/*
 * Tracks the video quality chosen on a resolution screen, either for the player or for downloads,
 * depending on a navigation argument. On creation it follows the matching stored quality from
 * LocalRepository into qualitySelected. setQuality writes the picked resolution's name back and
 * also emits its quality at once. Any other screen type leaves the value null and ignores changes.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.extension.ScreenResolutionType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoResolution
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class VideoResolutionViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val localRepository: LocalRepository,
    ) : ViewModel() {
        // Construction throws if the "type" argument is missing, and valueOf throws later if it is
        // not a ScreenResolutionType constant name.
        val type = requireNotNull(savedStateHandle.get<String>("type"))

        // Stays null until the repository flow delivers its first value.
        private val mutableQualitySelected = MutableStateFlow<VideoQuality?>(null)
        val qualitySelected: StateFlow<VideoQuality?> = mutableQualitySelected.asStateFlow()

        init {
            when (ScreenResolutionType.valueOf(type)) {
                ScreenResolutionType.PLAYER -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The IO coroutine only starts the collection. launchIn runs the
                        // collecting itself in viewModelScope's own context, and it lasts until
                        // the ViewModel is cleared.
                        localRepository.getPlayerQuality().onEach { userQuality ->
                            mutableQualitySelected.emit(userQuality.videoQuality)
                        }.launchIn(viewModelScope)
                    }
                }
                ScreenResolutionType.DOWNLOAD -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The download flow yields the quality itself, while the player flow wraps
                        // it in an object.
                        localRepository.getDownloadQuality().onEach { quality ->
                            mutableQualitySelected.emit(quality)
                        }.launchIn(viewModelScope)
                    }
                }
                else -> {}
            }
        }

        fun setQuality(videoResolution: VideoResolution) {
            when (ScreenResolutionType.valueOf(type)) {
                ScreenResolutionType.PLAYER -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The name is persisted, and the quality is emitted right away rather than
                        // waiting for the stored flow to report it.
                        localRepository.setPlayerQuality(videoResolution.name)
                        mutableQualitySelected.emit(videoResolution.resolution)
                    }
                }
                ScreenResolutionType.DOWNLOAD -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        localRepository.setDownloadQuality(videoResolution.name)
                        mutableQualitySelected.emit(videoResolution.resolution)
                    }
                }
                else -> {}
            }
        }
    }

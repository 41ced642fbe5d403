/*
 * Exposes the stored favorite videos as a read-only state flow. On creation it subscribes to the
 * repository's favorites stream and copies each emitted list into private mutable state.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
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
class FavoriteViewModel @Inject constructor(private val localRepository: LocalRepository) : ViewModel() {
    /**
     * Starts as an empty list, so observers see no favorites until the repository first emits.
     */
    private val mutableFavorites = MutableStateFlow<List<Video>>(emptyList())
    private val favorites: StateFlow<List<Video>> = mutableFavorites.asStateFlow()

    init {
        // The IO coroutine only starts the collection; launchIn runs it in viewModelScope, so it
        // stops when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.getAllFavorite().onEach {
                mutableFavorites.emit(it)
            }.launchIn(viewModelScope)
        }
    }

    val favoriteState: StateFlow<List<Video>>
        get() = favorites
}

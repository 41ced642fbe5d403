/*
 * Starts collecting the stored caption choice in viewModelScope; each non-null value goes to
 * mutableCaptionLanguage, while nulls are skipped.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun PlayerViewModel.checkPlayerCaption() {
    localRepository.getUserCaption().onEach { userCaption ->
        userCaption?.let { mutableCaptionLanguage.emit(it) }
    }.launchIn(viewModelScope)
}

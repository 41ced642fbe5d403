/*
 * Collects user data from the local repository in the view model scope and passes each value to
 * listenUserStateResult.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun MainViewModel.listenUserState() {
    localRepository.checkUserData().onEach { user ->
        listenUserStateResult(user = user)
    }.launchIn(scope = viewModelScope)
}

/*
 * Mirrors dark-theme preference changes into view model state while viewModelScope is active, and
 * returns the collection job.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MainViewModel.startDarkThemeCollection() = userPreferences
    .darkTheme
    .onEach { preferences -> emitDarkTheme(preferences) }
    .launchIn(viewModelScope)

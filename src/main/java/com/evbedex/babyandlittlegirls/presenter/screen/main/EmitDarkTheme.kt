/*
 * Forwards the dark-theme flag from a preferences snapshot into darkThemesState; if the key is
 * absent, nothing is emitted.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

suspend fun MainViewModel.emitDarkTheme(preferences: Preferences) = preferences
    .get(booleanPreferencesKey("DARK_THEME_STORE"))
    ?.let { boolean -> darkThemesState.emit(boolean) }

/*
 * Persists a dark-theme flag in a Preferences DataStore. darkTheme exposes the whole preferences
 * stream, so readers must pull out the "DARK_THEME_STORE" boolean themselves, using the same key
 * that setDarkTheme writes.
 */
package com.evbedex.babyandlittlegirls.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserPreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    val darkTheme: Flow<Preferences>
        get() = dataStore.data

    suspend fun setDarkTheme(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("DARK_THEME_STORE")] = value
        }
    }
}

/*
 * Builds app-wide singletons for connectivity tracking, internal file access, Google sign-in,
 * preference storage and YouTube extraction. Each is created once per application component. Some
 * providers feed others: the SignInClient goes into GoogleAuthClient, and the YoutubeJExtractor
 * goes into YoutubeExtractor. Each wrapper therefore shares the one underlying instance.
 */
package com.evbedex.babyandlittlegirls.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.evbedex.babyandlittlegirls.domain.google.GoogleAuthClient
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.util.NetworkStatusTracker
import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object LibraryModule {

    @Singleton
    @Provides
    fun provideNetworkStatusTracker(app: Application): NetworkStatusTracker {
        return NetworkStatusTracker(app)
    }

    @Singleton
    @Provides
    fun provideInternalFileSystem(app: Application): InternalFileSystem {
        return InternalFileSystem(app)
    }

    @Singleton
    @Provides
    fun provideSignInClient(@ApplicationContext context: Context): SignInClient {
        return Identity.getSignInClient(context)
    }

    @Singleton
    @Provides
    fun provideGoogleAuthClient(signInClient : SignInClient): GoogleAuthClient {
        return GoogleAuthClient(signInClient)
    }

    /**
     * Singleton scope matters here because DataStore rejects more than one active instance for the
     * same file. Every consumer, including the UserPreferences objects built per ViewModel, goes
     * through this one store.
     */
    @Singleton
    @Provides
    fun provideUserPreferences(@ApplicationContext context: Context): DataStore<Preferences> {
        // On first access, entries from the SharedPreferences file "app_store_settings" are
        // migrated into the DataStore file of the same name. A corrupt file is replaced by empty
        // preferences instead of making reads fail. Work runs on Dispatchers.IO under a
        // SupervisorJob, so one failed child job does not cancel the store's scope.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            migrations = listOf(SharedPreferencesMigration(context, "app_store_settings")),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("app_store_settings") }
        )
    }

    @Singleton
    @Provides
    fun provideYoutubeJExtractor(): YoutubeJExtractor {
        return YoutubeJExtractor()
    }

    @Singleton
    @Provides
    fun provideYoutubeExtractor(youtubeJExtractor: YoutubeJExtractor): YoutubeExtractor {
        return YoutubeExtractor(youtubeJExtractor)
    }
}

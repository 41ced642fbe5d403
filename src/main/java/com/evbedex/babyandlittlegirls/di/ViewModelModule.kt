/*
 * Provides per-ViewModel objects: use cases over the shared MainRepository, an ExoPlayer with
 * SD-limited track selection, preference access, ads and billing. With @ViewModelScoped, each
 * ViewModel gets its own instance of every binding here. That instance is shared among all of the
 * ViewModel's dependencies, while different ViewModels get separate instances.
 */
package com.evbedex.babyandlittlegirls.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.evbedex.babyandlittlegirls.domain.admob.AdmobManager
import com.evbedex.babyandlittlegirls.domain.datastore.UserPreferences
import com.evbedex.babyandlittlegirls.domain.purchase.BillingManager
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase
import com.evbedex.babyandlittlegirls.repository.MainRepository
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

@InstallIn(ViewModelComponent::class)
@Module
object ViewModelModule {

    /**
     * Each use case wraps the singleton MainRepository. Any state the repository holds is
     * therefore common to all ViewModels, even though the use case objects are not.
     */
    @ViewModelScoped
    @Provides
    fun provideApiSuggestionUseCase(mainRepository: MainRepository): ApiSuggestionUseCase {
        return ApiSuggestionUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideApiStartUseCase(mainRepository: MainRepository): ApiStartUseCase {
        return ApiStartUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideApiHomeUseCase(mainRepository: MainRepository): ApiHomeUseCase {
        return ApiHomeUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideApiSearchUseCase(mainRepository: MainRepository): ApiSearchUseCase {
        return ApiSearchUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideApiChannelUseCase(mainRepository: MainRepository): ApiChannelUseCase {
        return ApiChannelUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideApiChannelDetailUseCase(mainRepository: MainRepository): ApiChannelDetailUseCase {
        return ApiChannelDetailUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideYoutubeDataUseCase(mainRepository: MainRepository): YoutubeDataUseCase {
        return YoutubeDataUseCase(mainRepository)
    }

    @ViewModelScoped
    @Provides
    fun provideTrackSelector(
        app: Application
    ): DefaultTrackSelector {
        // AdaptiveTrackSelection.Factory lets the player switch between tracks during playback.
        // setMaxVideoSizeSd limits video selection to sizes under 1280x720.
        val selector = DefaultTrackSelector(app, AdaptiveTrackSelection.Factory())
        selector.setParameters(
            DefaultTrackSelector.Parameters.Builder(app)
                .setMaxVideoSizeSd()
                .build()
        )
        return selector
    }

    @ViewModelScoped
    @Provides
    fun provideExoPlayer(
        app: Application,
        trackSelector: DefaultTrackSelector
    ): ExoPlayer {
        // The player receives the trackSelector from this same ViewModel scope, so changing that
        // selector's parameters changes this player's choices. Both seek steps are 10000 ms, which
        // is 10 seconds.
        return ExoPlayer.Builder(app)
            .setTrackSelector(trackSelector)
            .setSeekBackIncrementMs(10000L)
            .setSeekForwardIncrementMs(10000L)
            .build()
    }

    @ViewModelScoped
    @Provides
    fun provideUserPreferences(
        dataStore: DataStore<Preferences>
    ) = UserPreferences(dataStore)

    @ViewModelScoped
    @Provides
    fun provideAdmobManager(@ApplicationContext context: Context): AdmobManager {
        return AdmobManager(context)
    }

    @ViewModelScoped
    @Provides
    fun provideBillingManager(@ApplicationContext context: Context): BillingManager {
        return BillingManager(context)
    }
}

/*
 * Binds each repository interface to its implementation in the singleton component, so consumers
 * depend only on the interface. Hilt must be able to build every Impl parameter itself, for
 * example through an @Inject constructor, because no method here constructs one.
 */
package com.evbedex.babyandlittlegirls.di

import com.evbedex.babyandlittlegirls.repository.MainRepository
import com.evbedex.babyandlittlegirls.repository.MainRepositoryImpl
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepository
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepositoryImpl
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.source.download.DownloadRepositoryImpl
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import com.evbedex.babyandlittlegirls.source.local.LocalRepositoryImpl
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepository
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepositoryImpl
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepository
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * The scope caches the returned object under the interface type, so every MainRepository
     * injection receives the same instance. If MainRepositoryImpl is not scoped itself, injecting
     * the Impl type directly can yield a different object than this interface binding.
     */
    @Singleton
    @Provides
    fun provideMainRepository(mainRepositoryImpl: MainRepositoryImpl): MainRepository {
        return mainRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideRemoteRepository(remoteRepositoryImpl: RemoteRepositoryImpl): RemoteRepository {
        return remoteRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideLocalRepository(localRepositoryImpl: LocalRepositoryImpl): LocalRepository {
        return localRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideYoutubeRepository(youtubeRepositoryImpl: YoutubeRepositoryImpl): YoutubeRepository {
        return youtubeRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideCaptionRepository(captionRepositoryImpl: CaptionRepositoryImpl): CaptionRepository {
        return captionRepositoryImpl
    }

    /**
     * All six bindings follow this same pattern. Adding a repository means adding another such
     * method that pairs an interface with its Impl.
     */
    @Singleton
    @Provides
    fun provideDownloadRepository(downloadRepositoryImpl: DownloadRepositoryImpl): DownloadRepository {
        return downloadRepositoryImpl
    }
}

/*
 * Wires the offline download stack. One StandaloneDatabaseProvider and one HTTP data source
 * factory feed both the SimpleCache and the DownloadManager. DownloadTracker and the playback
 * CacheDataSource factory are built on top of those. Singleton scope matters most for SimpleCache:
 * ExoPlayer allows only one SimpleCache per folder at a time, and a second would throw. The folder
 * sits under filesDir rather than cacheDir, so the system does not clear it to free space.
 */
package com.evbedex.babyandlittlegirls.di

import android.app.Application
import com.evbedex.babyandlittlegirls.domain.download.AppDownloadManager
import com.evbedex.babyandlittlegirls.domain.download.DownloadTracker
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DownloadModule {

    /**
     * Shared by the cache and the download manager below.
     */
    @Provides
    @Singleton
    fun provideDatabaseProvider(app: Application): StandaloneDatabaseProvider =
        StandaloneDatabaseProvider(app)

    /**
     * Default settings; the same factory fetches download bytes and any playback bytes missing
     * from the cache.
     */
    @Provides
    @Singleton
    fun provideHttpDataSource(): DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()

    /**
     * Downloaded media lives in this cache, so it must never evict.
     */
    @Provides
    @Singleton
    fun provideSimpleCache(
        app: Application,
        standaloneDatabaseProvider: StandaloneDatabaseProvider
    ): SimpleCache =
        SimpleCache(File(app.filesDir, "downloads"), NoOpCacheEvictor(), standaloneDatabaseProvider)

    /**
     * AppDownloadManager assembles the ExoPlayer DownloadManager from these parts; the graph holds
     * the object that setupDownloadManager returns.
     */
    @Provides
    @Singleton
    fun provideDownloadManager(
        app: Application,
        standaloneDatabaseProvider: StandaloneDatabaseProvider,
        httpDataSourceFactory: DefaultHttpDataSource.Factory,
        cache: SimpleCache
    ): DownloadManager =
        AppDownloadManager(app, standaloneDatabaseProvider, httpDataSourceFactory, cache)
            .setupDownloadManager()

    /**
     * Tracks the same DownloadManager instance that the rest of the graph receives.
     */
    @Provides
    @Singleton
    fun provideDownloadTracker(app: Application, downloadManager: DownloadManager): DownloadTracker =
        DownloadTracker(app, downloadManager)

    /**
     * Reads downloaded bytes from the cache and anything missing from the network, without
     * writing playback into the download cache.
     */
    @Provides
    @Singleton
    fun provideCacheDataSource(
        cache: SimpleCache,
        httpDataSourceFactory: DefaultHttpDataSource.Factory
    ): CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(httpDataSourceFactory)
        .setCacheWriteDataSinkFactory(null)
}

/*
 * Builds PlayerViewModel instances for Dagger from ten dependencies: saved state, a YouTube data
 * use case, an ExoPlayer with its track selector, the application, internal file storage, local
 * and download repositories, and HTTP and cache data source factories. The factory stores one
 * provider per dependency; get() resolves them all and passes the results to newInstance, which
 * calls the constructor. create() and the constructor are interchangeable ways to build the
 * factory itself. No scope is declared, so each get() makes a fresh view model.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem;
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase;
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository;
import com.evbedex.babyandlittlegirls.source.local.LocalRepository;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  // Providers are held rather than values, so each dependency is resolved only when get() runs,
  // not when the factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider;

  // Queried on every get(), so the view model receives whatever ExoPlayer this provider yields at
  // that moment.
  public final Provider<ExoPlayer> exoPlayerProvider;

  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<InternalFileSystem> internalFileSystemProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<DownloadRepository> downloadRepositoryProvider;

  public final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  // Stores the providers without calling them; no dependency is resolved here.
  public PlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<Application> applicationProvider,
      Provider<InternalFileSystem> internalFileSystemProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.youtubeDataUseCaseProvider = youtubeDataUseCaseProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.applicationProvider = applicationProvider;
    this.internalFileSystemProvider = internalFileSystemProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, from savedStateHandleProvider to cacheDataSourceFactoryProvider; whether a query
    // returns a shared or new object depends on that provider's binding. The argument order must
    // match newInstance, but since all ten types differ, a mismatch would fail to compile.
    return newInstance(savedStateHandleProvider.get(), youtubeDataUseCaseProvider.get(), exoPlayerProvider.get(), trackSelectorProvider.get(), applicationProvider.get(), internalFileSystemProvider.get(), localRepositoryProvider.get(), downloadRepositoryProvider.get(), httpDataSourceFactoryProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<Application> applicationProvider,
      Provider<InternalFileSystem> internalFileSystemProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    // Equivalent to calling the constructor; takes the providers in the same ten-slot order.
    return new PlayerViewModel_Factory(savedStateHandleProvider, youtubeDataUseCaseProvider, exoPlayerProvider, trackSelectorProvider, applicationProvider, internalFileSystemProvider, localRepositoryProvider, downloadRepositoryProvider, httpDataSourceFactoryProvider, cacheDataSourceFactoryProvider);
  }

  public static PlayerViewModel newInstance(SavedStateHandle savedStateHandle,
      YoutubeDataUseCase youtubeDataUseCase, ExoPlayer exoPlayer,
      DefaultTrackSelector trackSelector, Application application,
      InternalFileSystem internalFileSystem, LocalRepository localRepository,
      DownloadRepository downloadRepository, DefaultHttpDataSource.Factory httpDataSourceFactory,
      CacheDataSource.Factory cacheDataSourceFactory) {
    // Constructs directly without providers, usable when all dependencies are already at hand; the
    // argument order mirrors the PlayerViewModel constructor.
    return new PlayerViewModel(savedStateHandle, youtubeDataUseCase, exoPlayer, trackSelector, application, internalFileSystem, localRepository, downloadRepository, httpDataSourceFactory, cacheDataSourceFactory);
  }
}

/*
 * Dagger factory for AppDownloadManager. It holds four providers, and each get call pulls the
 * application, ExoPlayer's standalone database provider, the HTTP data source factory and the
 * SimpleCache from them in that order. It then hands them to newInstance, which calls the
 * AppDownloadManager constructor. create wraps the providers in a new factory, and newInstance can
 * also be called on its own with values already resolved.
 */
package com.evbedex.babyandlittlegirls.domain.download;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ApplicationContext qualifier means one of the injected dependencies is bound under
 * that Hilt qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppDownloadManager_Factory implements Factory<AppDownloadManager> {
  public final Provider<Application> applicationProvider;

  public final Provider<StandaloneDatabaseProvider> databaseProvider;

  public final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<SimpleCache> cacheProvider;

  public AppDownloadManager_Factory(Provider<Application> applicationProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AppDownloadManager get() {
    // Arguments must stay in the order of the AppDownloadManager constructor; every call resolves
    // all four providers again and builds a new manager.
    return newInstance(applicationProvider.get(), databaseProvider.get(), httpDataSourceFactoryProvider.get(), cacheProvider.get());
  }

  public static AppDownloadManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    return new AppDownloadManager_Factory(applicationProvider, databaseProvider, httpDataSourceFactoryProvider, cacheProvider);
  }

  /**
   * The parameter order here matches the constructor exactly, so a constructor change needs this
   * signature and get to change together.
   */
  public static AppDownloadManager newInstance(Application application,
      StandaloneDatabaseProvider databaseProvider,
      DefaultHttpDataSource.Factory httpDataSourceFactory, SimpleCache cache) {
    return new AppDownloadManager(application, databaseProvider, httpDataSourceFactory, cache);
  }
}

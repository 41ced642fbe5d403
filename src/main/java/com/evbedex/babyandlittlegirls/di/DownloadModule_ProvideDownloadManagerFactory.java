/*
 * Assembles a DownloadManager from four inputs, each held behind its own provider: the
 * Application, a StandaloneDatabaseProvider, a DefaultHttpDataSource.Factory and a SimpleCache.
 * The constructor and create() only store the providers, so nothing is resolved until get() runs.
 * get() resolves all four and passes them to DownloadModule's provideDownloadManager. No instance
 * is held here, so each get() fetches every input again and reruns the module method.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  public final Provider<Application> applicationProvider;

  // Holds a Provider of StandaloneDatabaseProvider, not the database provider itself, so get()
  // must be called on it to obtain the actual object.
  public final Provider<StandaloneDatabaseProvider> standaloneDatabaseProvider;

  public final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<SimpleCache> cacheProvider;

  public DownloadModule_ProvideDownloadManagerFactory(Provider<Application> applicationProvider,
      Provider<StandaloneDatabaseProvider> standaloneDatabaseProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    this.applicationProvider = applicationProvider;
    this.standaloneDatabaseProvider = standaloneDatabaseProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadManager get() {
    // Arguments resolve left to right: application, database provider, HTTP factory, then cache.
    // This order matches the module method's parameter list and must stay aligned with it if
    // either changes.
    return provideDownloadManager(applicationProvider.get(), standaloneDatabaseProvider.get(), httpDataSourceFactoryProvider.get(), cacheProvider.get());
  }

  public static DownloadModule_ProvideDownloadManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<StandaloneDatabaseProvider> standaloneDatabaseProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(applicationProvider, standaloneDatabaseProvider, httpDataSourceFactoryProvider, cacheProvider);
  }

  public static DownloadManager provideDownloadManager(Application application,
      StandaloneDatabaseProvider standaloneDatabaseProvider,
      DefaultHttpDataSource.Factory httpDataSourceFactory, SimpleCache cache) {
    // A null DownloadManager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideDownloadManager(application, standaloneDatabaseProvider, httpDataSourceFactory, cache));
  }
}

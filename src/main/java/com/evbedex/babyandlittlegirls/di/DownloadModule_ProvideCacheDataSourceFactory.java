/*
 * Builds a CacheDataSource.Factory from two inputs, a SimpleCache and a
 * DefaultHttpDataSource.Factory. Inside get(), each input is fetched from its own provider and
 * passed to DownloadModule's provideCacheDataSource. The providers are only read when get() runs,
 * so neither the cache nor the HTTP factory is obtained when this factory is constructed. No
 * result is kept between calls.
 */
package com.evbedex.babyandlittlegirls.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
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
public final class DownloadModule_ProvideCacheDataSourceFactory implements Factory<CacheDataSource.Factory> {
  public final Provider<SimpleCache> cacheProvider;

  public final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public DownloadModule_ProvideCacheDataSourceFactory(Provider<SimpleCache> cacheProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Java evaluates arguments left to right, so the cache is requested before the HTTP factory,
    // and any side effects of those providers happen in that order.
    return provideCacheDataSource(cacheProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvideCacheDataSourceFactory create(
      Provider<SimpleCache> cacheProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new DownloadModule_ProvideCacheDataSourceFactory(cacheProvider, httpDataSourceFactoryProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSource(SimpleCache cache,
      DefaultHttpDataSource.Factory httpDataSourceFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideCacheDataSource(cache, httpDataSourceFactory));
  }
}

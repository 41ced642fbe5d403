/*
 * Supplies a SimpleCache made by DownloadModule's provideSimpleCache from the Application and a
 * StandaloneDatabaseProvider, each fetched from its provider when get() runs. The factory keeps no
 * instance, so each get() fetches both inputs again and reruns the module method. Getting one
 * shared cache therefore depends on the holder of the result reusing what get() returns.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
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
public final class DownloadModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  public final Provider<Application> applicationProvider;

  // Holds a Provider of StandaloneDatabaseProvider, resolved only inside get().
  public final Provider<StandaloneDatabaseProvider> standaloneDatabaseProvider;

  public DownloadModule_ProvideSimpleCacheFactory(Provider<Application> applicationProvider,
      Provider<StandaloneDatabaseProvider> standaloneDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.standaloneDatabaseProvider = standaloneDatabaseProvider;
  }

  @Override
  public SimpleCache get() {
    // The Application is requested before the database provider, following left-to-right argument
    // evaluation.
    return provideSimpleCache(applicationProvider.get(), standaloneDatabaseProvider.get());
  }

  public static DownloadModule_ProvideSimpleCacheFactory create(
      Provider<Application> applicationProvider,
      Provider<StandaloneDatabaseProvider> standaloneDatabaseProvider) {
    return new DownloadModule_ProvideSimpleCacheFactory(applicationProvider, standaloneDatabaseProvider);
  }

  public static SimpleCache provideSimpleCache(Application application,
      StandaloneDatabaseProvider standaloneDatabaseProvider) {
    // A null cache from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideSimpleCache(application, standaloneDatabaseProvider));
  }
}

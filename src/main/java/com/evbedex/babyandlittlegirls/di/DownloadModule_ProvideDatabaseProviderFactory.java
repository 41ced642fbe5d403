/*
 * Supplies a StandaloneDatabaseProvider, made by DownloadModule's provideDatabaseProvider from the
 * Application that the held provider returns. The download manager and simple cache factories in
 * this package take this type as an input. The Application is fetched only when get() is called,
 * and the module method runs again on every call because nothing is cached.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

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
public final class DownloadModule_ProvideDatabaseProviderFactory implements Factory<StandaloneDatabaseProvider> {
  public final Provider<Application> applicationProvider;

  public DownloadModule_ProvideDatabaseProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StandaloneDatabaseProvider get() {
    return provideDatabaseProvider(applicationProvider.get());
  }

  public static DownloadModule_ProvideDatabaseProviderFactory create(
      Provider<Application> applicationProvider) {
    return new DownloadModule_ProvideDatabaseProviderFactory(applicationProvider);
  }

  public static StandaloneDatabaseProvider provideDatabaseProvider(Application application) {
    // The null check turns a null module result into a NullPointerException instead of passing it
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideDatabaseProvider(application));
  }
}

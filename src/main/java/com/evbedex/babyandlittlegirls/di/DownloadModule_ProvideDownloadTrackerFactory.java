/*
 * Creates a DownloadTracker by pairing the Application with a DownloadManager, which get() takes
 * from their providers and hands to DownloadModule's provideDownloadTracker. The DownloadManager
 * arrives through a provider, so asking for a tracker also runs whatever that provider does to
 * supply a manager.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.evbedex.babyandlittlegirls.domain.download.DownloadTracker;
import com.google.android.exoplayer2.offline.DownloadManager;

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
public final class DownloadModule_ProvideDownloadTrackerFactory implements Factory<DownloadTracker> {
  public final Provider<Application> applicationProvider;

  // Stored unresolved, so no DownloadManager is requested until a tracker is.
  public final Provider<DownloadManager> downloadManagerProvider;

  public DownloadModule_ProvideDownloadTrackerFactory(Provider<Application> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadTracker get() {
    // The Application is fetched first, then the DownloadManager. Both are requested anew on each
    // get() because this factory caches neither its inputs nor its result.
    return provideDownloadTracker(applicationProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadModule_ProvideDownloadTrackerFactory create(
      Provider<Application> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadModule_ProvideDownloadTrackerFactory(applicationProvider, downloadManagerProvider);
  }

  public static DownloadTracker provideDownloadTracker(Application application,
      DownloadManager downloadManager) {
    // Turns a null tracker from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideDownloadTracker(application, downloadManager));
  }
}

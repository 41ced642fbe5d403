/*
 * Dagger factory for DownloadTracker: each get call resolves the application and ExoPlayer's
 * DownloadManager from their providers and passes them to the DownloadTracker constructor through
 * newInstance.
 */
package com.evbedex.babyandlittlegirls.domain.download;

import android.app.Application;

import com.google.android.exoplayer2.offline.DownloadManager;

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
public final class DownloadTracker_Factory implements Factory<DownloadTracker> {
  public final Provider<Application> applicationProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public DownloadTracker_Factory(Provider<Application> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadTracker get() {
    // Both providers are queried on every call, and a new tracker is built each time; this factory
    // never caches the result.
    return newInstance(applicationProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadTracker_Factory create(Provider<Application> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadTracker_Factory(applicationProvider, downloadManagerProvider);
  }

  public static DownloadTracker newInstance(Application application,
      DownloadManager downloadManager) {
    return new DownloadTracker(application, downloadManager);
  }
}

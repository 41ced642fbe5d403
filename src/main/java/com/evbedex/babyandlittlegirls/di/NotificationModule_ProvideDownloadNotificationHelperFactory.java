/*
 * Provides ExoPlayer's DownloadNotificationHelper through Dagger, built by
 * NotificationModule.INSTANCE.provideDownloadNotificationHelper from the Application. get()
 * resolves the Application from applicationProvider at call time rather than at construction. The
 * module result is checked for null before it is returned.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata. This class holds no instance, so each get() produces a new
 * helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideDownloadNotificationHelperFactory implements Factory<DownloadNotificationHelper> {
  // Stored as a Provider so constructing the factory does not require the Application yet.
  public final Provider<Application> applicationProvider;

  public NotificationModule_ProvideDownloadNotificationHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadNotificationHelper get() {
    return provideDownloadNotificationHelper(applicationProvider.get());
  }

  // create() allocates a new factory each time because it must capture the given provider.
  public static NotificationModule_ProvideDownloadNotificationHelperFactory create(
      Provider<Application> applicationProvider) {
    return new NotificationModule_ProvideDownloadNotificationHelperFactory(applicationProvider);
  }

  // A null from the module method raises NullPointerException here instead of reaching the
  // injection site.
  public static DownloadNotificationHelper provideDownloadNotificationHelper(
      Application application) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideDownloadNotificationHelper(application));
  }
}

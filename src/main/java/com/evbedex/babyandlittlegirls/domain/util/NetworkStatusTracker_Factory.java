/*
 * Supplies NetworkStatusTracker objects to dependency injection, each constructed from the
 * Application that its Provider returns when get() is invoked.
 */
package com.evbedex.babyandlittlegirls.domain.util;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStatusTracker_Factory implements Factory<NetworkStatusTracker> {
  public final Provider<Application> applicationProvider;

  public NetworkStatusTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a separate NetworkStatusTracker from whatever Application the Provider
   * yields. Nothing here reuses an earlier tracker.
   */
  @Override
  public NetworkStatusTracker get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Same as calling the constructor. The Provider is only stored, not queried, so creating the
   * factory cannot fail on Provider errors.
   */
  public static NetworkStatusTracker_Factory create(Provider<Application> applicationProvider) {
    return new NetworkStatusTracker_Factory(applicationProvider);
  }

  public static NetworkStatusTracker newInstance(Application application) {
    return new NetworkStatusTracker(application);
  }
}

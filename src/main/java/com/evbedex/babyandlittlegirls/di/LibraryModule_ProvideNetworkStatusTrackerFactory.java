/*
 * Supplies a NetworkStatusTracker, built by LibraryModule's provideNetworkStatusTracker from the
 * Application that the stored provider returns. No tracker is cached here, so each get() makes the
 * module call again, and any sharing of one tracker must come from whoever holds the result.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.evbedex.babyandlittlegirls.domain.util.NetworkStatusTracker;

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
public final class LibraryModule_ProvideNetworkStatusTrackerFactory implements Factory<NetworkStatusTracker> {
  public final Provider<Application> applicationProvider;

  public LibraryModule_ProvideNetworkStatusTrackerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkStatusTracker get() {
    return provideNetworkStatusTracker(applicationProvider.get());
  }

  public static LibraryModule_ProvideNetworkStatusTrackerFactory create(
      Provider<Application> applicationProvider) {
    return new LibraryModule_ProvideNetworkStatusTrackerFactory(applicationProvider);
  }

  // Callable without a factory when an Application is already at hand; the null check still
  // applies and throws NullPointerException on a null result.
  public static NetworkStatusTracker provideNetworkStatusTracker(Application application) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideNetworkStatusTracker(application));
  }
}

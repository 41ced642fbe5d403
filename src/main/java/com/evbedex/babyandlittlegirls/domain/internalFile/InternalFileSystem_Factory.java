/*
 * Supplies InternalFileSystem objects to dependency injection by reading an Application from a
 * Provider at each get() call and passing it to the constructor.
 */
package com.evbedex.babyandlittlegirls.domain.internalFile;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalFileSystem_Factory implements Factory<InternalFileSystem> {
  public final Provider<Application> applicationProvider;

  public InternalFileSystem_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps no instance, so every call constructs a new InternalFileSystem, even if the Provider
   * hands back the same Application each time.
   */
  @Override
  public InternalFileSystem get() {
    return newInstance(applicationProvider.get());
  }

  public static InternalFileSystem_Factory create(Provider<Application> applicationProvider) {
    return new InternalFileSystem_Factory(applicationProvider);
  }

  public static InternalFileSystem newInstance(Application application) {
    return new InternalFileSystem(application);
  }
}

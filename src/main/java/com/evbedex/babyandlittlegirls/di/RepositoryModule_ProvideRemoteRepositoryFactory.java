/*
 * Exposes RemoteRepositoryImpl as a RemoteRepository for Dagger. get() resolves the implementation
 * from remoteRepositoryImplProvider and passes it through
 * RepositoryModule.INSTANCE.provideRemoteRepository. The non-null result is returned under the
 * interface type.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.remote.RemoteRepository;
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only; this class holds no instance, so each get()
 * runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  // Kept as a Provider so the implementation is created at request time, not when the factory is
  // built.
  public final Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider;

  public RepositoryModule_ProvideRemoteRepositoryFactory(
      Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider) {
    this.remoteRepositoryImplProvider = remoteRepositoryImplProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRemoteRepository(remoteRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRepositoryFactory create(
      Provider<RemoteRepositoryImpl> remoteRepositoryImplProvider) {
    return new RepositoryModule_ProvideRemoteRepositoryFactory(remoteRepositoryImplProvider);
  }

  // Static path that bypasses the provider; a null returned by the module method becomes a
  // NullPointerException.
  public static RemoteRepository provideRemoteRepository(
      RemoteRepositoryImpl remoteRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRemoteRepository(remoteRepositoryImpl));
  }
}

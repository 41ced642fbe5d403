/*
 * Exposes LocalRepositoryImpl as a LocalRepository for Dagger. get() obtains the implementation
 * from localRepositoryImplProvider and passes it through
 * RepositoryModule.INSTANCE.provideLocalRepository. The result must be non-null and is returned as
 * the interface type, so consumers do not depend on the implementation class.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.local.LocalRepository;
import com.evbedex.babyandlittlegirls.source.local.LocalRepositoryImpl;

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
    "rawtypes"
})
public final class RepositoryModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  // Resolved on each get() call, never in the constructor.
  public final Provider<LocalRepositoryImpl> localRepositoryImplProvider;

  public RepositoryModule_ProvideLocalRepositoryFactory(
      Provider<LocalRepositoryImpl> localRepositoryImplProvider) {
    this.localRepositoryImplProvider = localRepositoryImplProvider;
  }

  // This class caches nothing; the number of implementations created depends on the provider's
  // scoping.
  @Override
  public LocalRepository get() {
    return provideLocalRepository(localRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideLocalRepositoryFactory create(
      Provider<LocalRepositoryImpl> localRepositoryImplProvider) {
    return new RepositoryModule_ProvideLocalRepositoryFactory(localRepositoryImplProvider);
  }

  // Static path that skips the provider; a null from the module method throws
  // NullPointerException.
  public static LocalRepository provideLocalRepository(LocalRepositoryImpl localRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalRepository(localRepositoryImpl));
  }
}

/*
 * Exposes MainRepositoryImpl under the MainRepository interface for Dagger through
 * RepositoryModule.INSTANCE.provideMainRepository, and rejects a null result. MainRepository is
 * the single input of the ApiChannelDetailUseCase, ApiChannelUseCase and ApiHomeUseCase factories
 * in ViewModelModule.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.repository.MainRepository;
import com.evbedex.babyandlittlegirls.repository.MainRepositoryImpl;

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
public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  // The implementation is fetched only when get() runs, so its dependencies are not built at
  // factory construction.
  public final Provider<MainRepositoryImpl> mainRepositoryImplProvider;

  public RepositoryModule_ProvideMainRepositoryFactory(
      Provider<MainRepositoryImpl> mainRepositoryImplProvider) {
    this.mainRepositoryImplProvider = mainRepositoryImplProvider;
  }

  // No caching happens here; each call passes the provider's current implementation through the
  // module method.
  @Override
  public MainRepository get() {
    return provideMainRepository(mainRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideMainRepositoryFactory create(
      Provider<MainRepositoryImpl> mainRepositoryImplProvider) {
    return new RepositoryModule_ProvideMainRepositoryFactory(mainRepositoryImplProvider);
  }

  // Static path for callers with an implementation in hand; checkNotNullFromProvides throws
  // NullPointerException on a null module result.
  public static MainRepository provideMainRepository(MainRepositoryImpl mainRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(mainRepositoryImpl));
  }
}

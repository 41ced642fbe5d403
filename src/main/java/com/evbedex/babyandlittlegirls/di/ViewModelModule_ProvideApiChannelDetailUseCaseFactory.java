/*
 * Builds an ApiChannelDetailUseCase for Dagger from a MainRepository. get() resolves the
 * repository from mainRepositoryProvider and passes it to
 * ViewModelModule.INSTANCE.provideApiChannelDetailUseCase. The use case must be non-null and
 * carries ViewModelScoped metadata. MainRepository is the output type of
 * RepositoryModule_ProvideMainRepositoryFactory.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase;
import com.evbedex.babyandlittlegirls.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideApiChannelDetailUseCaseFactory implements Factory<ApiChannelDetailUseCase> {
  // Kept as a Provider so the repository is only obtained when a use case is requested.
  public final Provider<MainRepository> mainRepositoryProvider;

  public ViewModelModule_ProvideApiChannelDetailUseCaseFactory(
      Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  // No caching happens here; each call creates a use case from the module method with the
  // provider's current repository.
  @Override
  public ApiChannelDetailUseCase get() {
    return provideApiChannelDetailUseCase(mainRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideApiChannelDetailUseCaseFactory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ViewModelModule_ProvideApiChannelDetailUseCaseFactory(mainRepositoryProvider);
  }

  // Static path that bypasses the provider; checkNotNullFromProvides throws NullPointerException
  // on a null module result.
  public static ApiChannelDetailUseCase provideApiChannelDetailUseCase(
      MainRepository mainRepository) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideApiChannelDetailUseCase(mainRepository));
  }
}

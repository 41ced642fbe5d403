/*
 * Builds an ApiHomeUseCase for Dagger from a MainRepository. get() resolves the repository through
 * mainRepositoryProvider and passes it to ViewModelModule.INSTANCE.provideApiHomeUseCase. The
 * result is checked for null before return and carries ViewModelScoped metadata.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase;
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
public final class ViewModelModule_ProvideApiHomeUseCaseFactory implements Factory<ApiHomeUseCase> {
  // Held as a Provider so the repository is requested only when a use case is needed.
  public final Provider<MainRepository> mainRepositoryProvider;

  public ViewModelModule_ProvideApiHomeUseCaseFactory(
      Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  // Nothing is cached in this class; each call runs the module method again.
  @Override
  public ApiHomeUseCase get() {
    return provideApiHomeUseCase(mainRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideApiHomeUseCaseFactory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ViewModelModule_ProvideApiHomeUseCaseFactory(mainRepositoryProvider);
  }

  // Static path that skips the provider; checkNotNullFromProvides throws NullPointerException if
  // the module returns null.
  public static ApiHomeUseCase provideApiHomeUseCase(MainRepository mainRepository) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideApiHomeUseCase(mainRepository));
  }
}

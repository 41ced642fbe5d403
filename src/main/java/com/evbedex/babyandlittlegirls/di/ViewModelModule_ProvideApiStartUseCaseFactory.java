/*
 * Produces ApiStartUseCase objects from a MainRepository, handing construction to
 * ViewModelModule.INSTANCE.provideApiStartUseCase. Nothing is cached here: every get() pulls a
 * repository from the provider and makes one module call.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase;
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
public final class ViewModelModule_ProvideApiStartUseCaseFactory implements Factory<ApiStartUseCase> {
  /**
   * Held unresolved; each get() asks it for a repository at call time.
   */
  public final Provider<MainRepository> repositoryProvider;

  public ViewModelModule_ProvideApiStartUseCaseFactory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiStartUseCase get() {
    return provideApiStartUseCase(repositoryProvider.get());
  }

  public static ViewModelModule_ProvideApiStartUseCaseFactory create(
      Provider<MainRepository> repositoryProvider) {
    return new ViewModelModule_ProvideApiStartUseCaseFactory(repositoryProvider);
  }

  public static ApiStartUseCase provideApiStartUseCase(MainRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideApiStartUseCase(repository));
  }
}

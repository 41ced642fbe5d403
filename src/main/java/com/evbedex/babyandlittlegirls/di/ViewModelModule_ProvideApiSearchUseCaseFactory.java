/*
 * Builds ApiSearchUseCase objects for Dagger by taking a MainRepository from its provider and
 * handing it to ViewModelModule.INSTANCE.provideApiSearchUseCase. The factory stores no result, so
 * each get() resolves the repository again and returns whatever the module method produces.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase;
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
public final class ViewModelModule_ProvideApiSearchUseCaseFactory implements Factory<ApiSearchUseCase> {
  /**
   * Queried inside get() rather than in the constructor, so a repository is resolved only when a
   * use case is requested.
   */
  public final Provider<MainRepository> repositoryProvider;

  public ViewModelModule_ProvideApiSearchUseCaseFactory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiSearchUseCase get() {
    return provideApiSearchUseCase(repositoryProvider.get());
  }

  public static ViewModelModule_ProvideApiSearchUseCaseFactory create(
      Provider<MainRepository> repositoryProvider) {
    return new ViewModelModule_ProvideApiSearchUseCaseFactory(repositoryProvider);
  }

  public static ApiSearchUseCase provideApiSearchUseCase(MainRepository repository) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return it.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideApiSearchUseCase(repository));
  }
}

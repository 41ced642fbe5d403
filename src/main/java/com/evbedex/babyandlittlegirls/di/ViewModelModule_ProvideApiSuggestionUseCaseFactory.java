/*
 * Creates ApiSuggestionUseCase objects on demand: get() takes a MainRepository from the stored
 * provider and forwards it to ViewModelModule.INSTANCE.provideApiSuggestionUseCase. The class
 * keeps only that provider, so repeated get() calls each reach the module again.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase;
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
public final class ViewModelModule_ProvideApiSuggestionUseCaseFactory implements Factory<ApiSuggestionUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public ViewModelModule_ProvideApiSuggestionUseCaseFactory(
      Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiSuggestionUseCase get() {
    return provideApiSuggestionUseCase(repositoryProvider.get());
  }

  /**
   * Unlike the shared logging factories, this returns a new instance on every call, because each
   * one has to hold the provider it is given.
   */
  public static ViewModelModule_ProvideApiSuggestionUseCaseFactory create(
      Provider<MainRepository> repositoryProvider) {
    return new ViewModelModule_ProvideApiSuggestionUseCaseFactory(repositoryProvider);
  }

  public static ApiSuggestionUseCase provideApiSuggestionUseCase(MainRepository repository) {
    // A null result from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideApiSuggestionUseCase(repository));
  }
}

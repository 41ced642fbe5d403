/*
 * Produces ApiSuggestionUseCase objects for dependency injection, deferring the lookup of
 * MainRepository to each get() call instead of doing it when the factory is built.
 */
package com.evbedex.babyandlittlegirls.domain.usecase;

import com.evbedex.babyandlittlegirls.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiSuggestionUseCase_Factory implements Factory<ApiSuggestionUseCase> {
  public final Provider<MainRepository> mainRepositoryProvider;

  public ApiSuggestionUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * The Provider is queried before construction. If it throws, no ApiSuggestionUseCase is created
   * and the exception reaches the caller.
   */
  @Override
  public ApiSuggestionUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ApiSuggestionUseCase_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ApiSuggestionUseCase_Factory(mainRepositoryProvider);
  }

  public static ApiSuggestionUseCase newInstance(MainRepository mainRepository) {
    return new ApiSuggestionUseCase(mainRepository);
  }
}

/*
 * Builds ApiSearchUseCase objects for injection by pulling a MainRepository from a stored Provider
 * during get() and passing it to the constructor.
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
public final class ApiSearchUseCase_Factory implements Factory<ApiSearchUseCase> {
  public final Provider<MainRepository> mainRepositoryProvider;

  public ApiSearchUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Returns a new object on every call. Two calls give two distinct use cases, which share one
   * repository only if the Provider returns the same one.
   */
  @Override
  public ApiSearchUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ApiSearchUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ApiSearchUseCase_Factory(mainRepositoryProvider);
  }

  public static ApiSearchUseCase newInstance(MainRepository mainRepository) {
    return new ApiSearchUseCase(mainRepository);
  }
}

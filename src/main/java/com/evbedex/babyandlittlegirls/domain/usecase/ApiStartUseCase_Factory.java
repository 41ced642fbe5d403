/*
 * Turns a MainRepository Provider into ApiStartUseCase objects. create() or the constructor stores
 * the Provider, and get() resolves it and constructs through newInstance().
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
public final class ApiStartUseCase_Factory implements Factory<ApiStartUseCase> {
  public final Provider<MainRepository> mainRepositoryProvider;

  public ApiStartUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ApiStartUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ApiStartUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ApiStartUseCase_Factory(mainRepositoryProvider);
  }

  /**
   * Usable without a factory object. With no Provider call involved, it simply wraps the given
   * repository in a new ApiStartUseCase.
   */
  public static ApiStartUseCase newInstance(MainRepository mainRepository) {
    return new ApiStartUseCase(mainRepository);
  }
}

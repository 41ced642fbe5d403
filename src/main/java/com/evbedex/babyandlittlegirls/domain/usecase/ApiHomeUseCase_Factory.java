/*
 * Supplies ApiHomeUseCase objects to dependency injection, each built from the MainRepository its
 * Provider returns at the moment get() is called.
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
public final class ApiHomeUseCase_Factory implements Factory<ApiHomeUseCase> {
  /**
   * Set once by the constructor or create(). Because the field is final, a factory draws from the
   * same Provider for its whole life.
   */
  public final Provider<MainRepository> mainRepositoryProvider;

  public ApiHomeUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ApiHomeUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ApiHomeUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ApiHomeUseCase_Factory(mainRepositoryProvider);
  }

  public static ApiHomeUseCase newInstance(MainRepository mainRepository) {
    return new ApiHomeUseCase(mainRepository);
  }
}

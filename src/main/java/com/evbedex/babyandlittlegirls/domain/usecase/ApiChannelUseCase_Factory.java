/*
 * Wires a MainRepository into new ApiChannelUseCase objects. get() resolves the repository through
 * its Provider and delegates construction to newInstance().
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
public final class ApiChannelUseCase_Factory implements Factory<ApiChannelUseCase> {
  public final Provider<MainRepository> mainRepositoryProvider;

  public ApiChannelUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ApiChannelUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ApiChannelUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ApiChannelUseCase_Factory(mainRepositoryProvider);
  }

  /**
   * Bypasses the Provider entirely, so manual wiring can pass any MainRepository. The argument,
   * null included, is forwarded to the constructor without any check here.
   */
  public static ApiChannelUseCase newInstance(MainRepository mainRepository) {
    return new ApiChannelUseCase(mainRepository);
  }
}

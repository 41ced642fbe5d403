/*
 * Creates ApiChannelDetailUseCase objects for dependency injection. Each get() asks the
 * MainRepository Provider for a repository and hands it straight to the constructor, with no
 * caching in between.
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
public final class ApiChannelDetailUseCase_Factory implements Factory<ApiChannelDetailUseCase> {
  public final Provider<MainRepository> mainRepositoryProvider;

  public ApiChannelDetailUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ApiChannelDetailUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. Building the factory never calls the Provider, so the
   * repository is resolved only when get() is invoked.
   */
  public static ApiChannelDetailUseCase_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ApiChannelDetailUseCase_Factory(mainRepositoryProvider);
  }

  public static ApiChannelDetailUseCase newInstance(MainRepository mainRepository) {
    return new ApiChannelDetailUseCase(mainRepository);
  }
}

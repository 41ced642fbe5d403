/*
 * Creates YoutubeDataUseCase objects for injection. get() fetches a MainRepository from its
 * Provider and passes it on, while newInstance() takes one supplied directly.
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
public final class YoutubeDataUseCase_Factory implements Factory<YoutubeDataUseCase> {
  /**
   * The only state the factory holds. Nothing is cached, so whether use cases share a repository
   * depends on what the Provider returns.
   */
  public final Provider<MainRepository> mainRepositoryProvider;

  public YoutubeDataUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public YoutubeDataUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static YoutubeDataUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new YoutubeDataUseCase_Factory(mainRepositoryProvider);
  }

  public static YoutubeDataUseCase newInstance(MainRepository mainRepository) {
    return new YoutubeDataUseCase(mainRepository);
  }
}

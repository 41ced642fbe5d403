/*
 * Builds ExploreViewModel instances for Dagger. create wraps a provider of ApiChannelUseCase. get
 * pulls a use case from that provider and hands it to newInstance, which calls the view model
 * constructor directly.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.explore;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  /**
   * This provider is queried on every get call, so whether view models share one use case depends
   * on the provider's own scoping.
   */
  public final Provider<ApiChannelUseCase> apiChannelUseCaseProvider;

  public ExploreViewModel_Factory(Provider<ApiChannelUseCase> apiChannelUseCaseProvider) {
    this.apiChannelUseCaseProvider = apiChannelUseCaseProvider;
  }

  @Override
  public ExploreViewModel get() {
    return newInstance(apiChannelUseCaseProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<ApiChannelUseCase> apiChannelUseCaseProvider) {
    return new ExploreViewModel_Factory(apiChannelUseCaseProvider);
  }

  public static ExploreViewModel newInstance(ApiChannelUseCase apiChannelUseCase) {
    return new ExploreViewModel(apiChannelUseCase);
  }
}

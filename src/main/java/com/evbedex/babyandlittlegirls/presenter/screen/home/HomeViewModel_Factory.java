/*
 * Builds HomeViewModel instances for Dagger. create wraps an ApiHomeUseCase provider. get fetches
 * a use case from that provider and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.home;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * This provider is queried on each get call, so whether view models share one use case depends
   * on the provider's scoping.
   */
  public final Provider<ApiHomeUseCase> apiHomeUseCaseProvider;

  public HomeViewModel_Factory(Provider<ApiHomeUseCase> apiHomeUseCaseProvider) {
    this.apiHomeUseCaseProvider = apiHomeUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiHomeUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<ApiHomeUseCase> apiHomeUseCaseProvider) {
    return new HomeViewModel_Factory(apiHomeUseCaseProvider);
  }

  public static HomeViewModel newInstance(ApiHomeUseCase apiHomeUseCase) {
    return new HomeViewModel(apiHomeUseCase);
  }
}

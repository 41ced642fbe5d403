/*
 * Dagger factory for ChannelDetailViewModel that keeps providers for the saved-state handle and
 * the channel-detail use case. On each get() it pulls a value from both providers and passes them
 * to the view model's constructor through newInstance. create() builds the factory from the two
 * providers, and newInstance() is the plain constructor call that get() also uses.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel;

import androidx.lifecycle.SavedStateHandle;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChannelDetailViewModel_Factory implements Factory<ChannelDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ApiChannelDetailUseCase> useCaseProvider;

  public ChannelDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiChannelDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChannelDetailViewModel get() {
    // Nothing is cached, so each get() builds a new view model; the providers are read in
    // constructor-argument order.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static ChannelDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiChannelDetailUseCase> useCaseProvider) {
    return new ChannelDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static ChannelDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiChannelDetailUseCase useCase) {
    return new ChannelDetailViewModel(savedStateHandle, useCase);
  }
}

/*
 * Builds VideoResolutionViewModel instances for Dagger from a SavedStateHandle provider and a
 * LocalRepository provider. get() resolves both and hands them to newInstance, which calls the
 * constructor; create() just wraps the two providers in a new factory.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution;

import androidx.lifecycle.SavedStateHandle;

import com.evbedex.babyandlittlegirls.source.local.LocalRepository;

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
    "rawtypes"
})
public final class VideoResolutionViewModel_Factory implements Factory<VideoResolutionViewModel> {
  // Kept as a provider so the saved state is fetched on each get() call rather than when the
  // factory is created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public VideoResolutionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public VideoResolutionViewModel get() {
    // Saved state is fetched before the repository, and with no scope, every call returns a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), localRepositoryProvider.get());
  }

  public static VideoResolutionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new VideoResolutionViewModel_Factory(savedStateHandleProvider, localRepositoryProvider);
  }

  public static VideoResolutionViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalRepository localRepository) {
    return new VideoResolutionViewModel(savedStateHandle, localRepository);
  }
}

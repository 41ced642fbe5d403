/*
 * Dagger factory for DetailViewModel that keeps seven providers, one for each constructor
 * argument. get() pulls a value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor directly. create() is the static way to build the
 * factory from the same seven providers.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase;
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  // Read on every get(), so each new DetailViewModel gets whatever handle this provider returns at
  // that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ApiSuggestionUseCase> apiSuggestionUseCaseProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<DownloadRepository> downloadRepositoryProvider;

  public final Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<WorkManager> workManagerProvider;

  // Providers are stored as given, with no null checks, and are read only later, when get() runs.
  public DetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiSuggestionUseCase> apiSuggestionUseCaseProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider,
      Provider<Application> applicationProvider, Provider<WorkManager> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiSuggestionUseCaseProvider = apiSuggestionUseCaseProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.youtubeDataUseCaseProvider = youtubeDataUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DetailViewModel get() {
    // Each provider is read once per call, in constructor order, so one get() performs seven
    // provider lookups and yields one new view model.
    return newInstance(savedStateHandleProvider.get(), apiSuggestionUseCaseProvider.get(), localRepositoryProvider.get(), downloadRepositoryProvider.get(), youtubeDataUseCaseProvider.get(), applicationProvider.get(), workManagerProvider.get());
  }

  // Only stores the providers; no view model is built until get() is called.
  public static DetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiSuggestionUseCase> apiSuggestionUseCaseProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider,
      Provider<Application> applicationProvider, Provider<WorkManager> workManagerProvider) {
    return new DetailViewModel_Factory(savedStateHandleProvider, apiSuggestionUseCaseProvider, localRepositoryProvider, downloadRepositoryProvider, youtubeDataUseCaseProvider, applicationProvider, workManagerProvider);
  }

  // Used by get(), and open to callers that already hold all seven dependencies and want to bypass
  // the providers.
  public static DetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiSuggestionUseCase apiSuggestionUseCase, LocalRepository localRepository,
      DownloadRepository downloadRepository, YoutubeDataUseCase youtubeDataUseCase,
      Application application, WorkManager workManager) {
    return new DetailViewModel(savedStateHandle, apiSuggestionUseCase, localRepository, downloadRepository, youtubeDataUseCase, application, workManager);
  }
}

/*
 * Builds OfflineVideoViewModel instances for Dagger: the factory keeps a provider for the download
 * repository and, on each request, pulls a repository from it and passes it to the view model
 * constructor.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline;

import com.evbedex.babyandlittlegirls.source.download.DownloadRepository;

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
public final class OfflineVideoViewModel_Factory implements Factory<OfflineVideoViewModel> {
  public final Provider<DownloadRepository> repositoryProvider;

  public OfflineVideoViewModel_Factory(Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfflineVideoViewModel get() {
    // Asks the provider anew on every call, and no scope is declared, so each get() yields a new
    // view model.
    return newInstance(repositoryProvider.get());
  }

  public static OfflineVideoViewModel_Factory create(
      Provider<DownloadRepository> repositoryProvider) {
    return new OfflineVideoViewModel_Factory(repositoryProvider);
  }

  public static OfflineVideoViewModel newInstance(DownloadRepository repository) {
    return new OfflineVideoViewModel(repository);
  }
}

/*
 * Builds HistoryViewModel instances for Dagger. create wraps a LocalRepository provider. get
 * fetches a repository from that provider and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.history;

import com.evbedex.babyandlittlegirls.source.local.LocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * This provider is read on each get call, so each new view model gets whatever repository
   * instance the provider returns at that moment.
   */
  public final Provider<LocalRepository> localRepositoryProvider;

  public HistoryViewModel_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new HistoryViewModel_Factory(localRepositoryProvider);
  }

  public static HistoryViewModel newInstance(LocalRepository localRepository) {
    return new HistoryViewModel(localRepository);
  }
}

/*
 * Builds FavoriteViewModel instances for Dagger. create wraps a LocalRepository provider. get
 * fetches a repository from that provider and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.favorite;

import com.evbedex.babyandlittlegirls.source.local.LocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * This provider is read on each get call, so every new view model receives whatever repository
   * instance the provider returns at that moment.
   */
  public final Provider<LocalRepository> localRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new FavoriteViewModel_Factory(localRepositoryProvider);
  }

  public static FavoriteViewModel newInstance(LocalRepository localRepository) {
    return new FavoriteViewModel(localRepository);
  }
}

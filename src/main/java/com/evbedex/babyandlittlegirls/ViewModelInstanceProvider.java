/*
 * Creates on demand every object the ViewModel component hands out, choosing what to build from an
 * integer index fixed at construction. get() switches on that index: ViewModel branches call
 * constructors, while use-case and service branches call module factory methods, and both take
 * their inputs from the application component's providers and from the owning
 * ViewModelComponentImpl's fields. Because those fields are read at call time, get() works only
 * once the owning component's constructor has assigned them. An index outside 0 to 21 fails with
 * an AssertionError.
 */
package com.evbedex.babyandlittlegirls;

import androidx.datastore.core.DataStore;
import androidx.work.WorkManager;

import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideAdmobManagerFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideApiChannelDetailUseCaseFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideApiChannelUseCaseFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideApiHomeUseCaseFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideApiSearchUseCaseFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideApiStartUseCaseFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideApiSuggestionUseCaseFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideBillingManagerFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideExoPlayerFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideTrackSelectorFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideUserPreferencesFactory;
import com.evbedex.babyandlittlegirls.di.ViewModelModule_ProvideYoutubeDataUseCaseFactory;
import com.evbedex.babyandlittlegirls.domain.google.GoogleAuthClient;
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem;
import com.evbedex.babyandlittlegirls.domain.util.NetworkStatusTracker;
import com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.favorite.FavoriteViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.history.HistoryViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.home.HomeViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.player.PlayerViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.resolution.VideoResolutionViewModel;
import com.evbedex.babyandlittlegirls.repository.MainRepository;
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository;
import com.evbedex.babyandlittlegirls.source.local.LocalRepository;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * One class serves all indices, so the type parameter is not checked against the index; the
 * caller's declared T must match the branch chosen.
 */
public final class ViewModelInstanceProvider<T> implements Provider<T> {
  public final SingletonComponentImpl appComponent;

  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Fixed for the life of the provider; each value from 0 through 21 names one branch in get().
   */
  public final int index;

  public ViewModelInstanceProvider(SingletonComponentImpl appComponent,
      ViewModelComponentImpl viewModelComponent, int index) {
    this.appComponent = appComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  /**
   * The unchecked suppression covers the (T) casts, which succeed at runtime whatever T is because
   * of erasure; a wrong index shows up as a ClassCastException wherever the result is used as T.
   */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (index) {
      case 0: // com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailViewModel 
      // Reads savedStateHandle off the owning component and takes the use case through its
      // DoubleCheck provider, so repeated get() calls yield new view models that share one
      // ApiChannelDetailUseCase.
      return (T) new ChannelDetailViewModel(viewModelComponent.savedStateHandle, viewModelComponent.apiChannelDetailUseCaseProvider.get());

      case 1: // com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase 
      // The use-case branches 1, 3, 4, 6, 10, 12 and 13 are all built from the same
      // application-level MainRepository provider; the cast converts that provider's result to the
      // type the factory expects.
      return (T) ViewModelModule_ProvideApiChannelDetailUseCaseFactory.provideApiChannelDetailUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 2: // com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailViewModel 
      // Takes seven inputs: the saved state, two cached use cases, three application-level
      // providers and the Application from the context module, which is fetched directly on each
      // call rather than through a provider.
      return (T) new DetailViewModel(viewModelComponent.savedStateHandle, viewModelComponent.apiSuggestionUseCaseProvider.get(), (LocalRepository) appComponent.localRepositoryImplProvider.get(), (DownloadRepository) appComponent.downloadRepositoryImplProvider.get(), viewModelComponent.youtubeDataUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), (WorkManager) appComponent.createProvider.get());

      case 3: // com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase 
      return (T) ViewModelModule_ProvideApiSuggestionUseCaseFactory.provideApiSuggestionUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 4: // com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase 
      // Shared by the Detail (index 2) and Player (index 18) branches through the component's
      // cached provider, so both get the same instance when built from one component.
      return (T) ViewModelModule_ProvideYoutubeDataUseCaseFactory.provideYoutubeDataUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 5: // com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel 
      return (T) new ExploreViewModel(viewModelComponent.apiChannelUseCaseProvider.get());

      case 6: // com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase 
      return (T) ViewModelModule_ProvideApiChannelUseCaseFactory.provideApiChannelUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 7: // com.evbedex.babyandlittlegirls.presenter.screen.favorite.FavoriteViewModel 
      // The favorite and history view models (indices 7 and 8) depend only on the
      // application-level LocalRepository.
      return (T) new FavoriteViewModel((LocalRepository) appComponent.localRepositoryImplProvider.get());

      case 8: // com.evbedex.babyandlittlegirls.presenter.screen.history.HistoryViewModel 
      return (T) new HistoryViewModel((LocalRepository) appComponent.localRepositoryImplProvider.get());

      case 9: // com.evbedex.babyandlittlegirls.presenter.screen.home.HomeViewModel 
      return (T) new HomeViewModel(viewModelComponent.apiHomeUseCaseProvider.get());

      case 10: // com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase 
      return (T) ViewModelModule_ProvideApiHomeUseCaseFactory.provideApiHomeUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 11: // com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel 
      // Ten arguments: five from this component's cached providers (indices 12 to 16) and five
      // from application-level providers; their order must match the MainViewModel constructor.
      return (T) new MainViewModel(viewModelComponent.apiSearchUseCaseProvider.get(), (LocalRepository) appComponent.localRepositoryImplProvider.get(), (DownloadRepository) appComponent.downloadRepositoryImplProvider.get(), (NetworkStatusTracker) appComponent.provideNetworkStatusTrackerProvider.get(), viewModelComponent.apiStartUseCaseProvider.get(), viewModelComponent.userPreferencesProvider.get(), viewModelComponent.admobManagerProvider.get(), (GoogleAuthClient) appComponent.provideGoogleAuthClientProvider.get(), viewModelComponent.billingManagerProvider.get(), (MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 12: // com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase 
      return (T) ViewModelModule_ProvideApiSearchUseCaseFactory.provideApiSearchUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 13: // com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase 
      return (T) ViewModelModule_ProvideApiStartUseCaseFactory.provideApiStartUseCase((MainRepository) appComponent.mainRepositoryImplProvider.get());

      case 14: // com.evbedex.babyandlittlegirls.domain.datastore.UserPreferences 
      // Built from the application-level DataStore provider rather than from MainRepository,
      // unlike the use-case branches.
      return (T) ViewModelModule_ProvideUserPreferencesFactory.provideUserPreferences((DataStore) appComponent.provideUserPreferencesProvider.get());

      case 15: // com.evbedex.babyandlittlegirls.domain.admob.AdmobManager 
      // AdmobManager and BillingManager (indices 15 and 16) receive the Context from the
      // application context module, while the other branches that need one take the Application
      // instance.
      return (T) ViewModelModule_ProvideAdmobManagerFactory.provideAdmobManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

      case 16: // com.evbedex.babyandlittlegirls.domain.purchase.BillingManager 
      return (T) ViewModelModule_ProvideBillingManagerFactory.provideBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

      case 17: // com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoViewModel 
      return (T) new OfflineVideoViewModel((DownloadRepository) appComponent.downloadRepositoryImplProvider.get());

      case 18: // com.evbedex.babyandlittlegirls.presenter.screen.player.PlayerViewModel 
      // Arguments are evaluated left to right, so exoPlayerProvider.get() runs index 19 and,
      // through it, index 20 before the explicit trackSelectorProvider.get(), which then just
      // returns the cached selector.
      return (T) new PlayerViewModel(viewModelComponent.savedStateHandle, viewModelComponent.youtubeDataUseCaseProvider.get(), viewModelComponent.exoPlayerProvider.get(), viewModelComponent.trackSelectorProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), (InternalFileSystem) appComponent.provideInternalFileSystemProvider.get(), (LocalRepository) appComponent.localRepositoryImplProvider.get(), (DownloadRepository) appComponent.downloadRepositoryImplProvider.get(), (DefaultHttpDataSource.Factory) appComponent.provideHttpDataSourceProvider.get(), (CacheDataSource.Factory) appComponent.provideCacheDataSourceProvider.get());

      case 19: // com.google.android.exoplayer2.ExoPlayer 
      // The selector comes through the component's cached provider rather than a direct index 20
      // build, which is what lets the player and PlayerViewModel hold the same object.
      return (T) ViewModelModule_ProvideExoPlayerFactory.provideExoPlayer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), viewModelComponent.trackSelectorProvider.get());

      case 20: // com.google.android.exoplayer2.trackselection.DefaultTrackSelector 
      // Needs only the Application and no other component field, so it can be resolved first in
      // any chain.
      return (T) ViewModelModule_ProvideTrackSelectorFactory.provideTrackSelector(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));

      case 21: // com.evbedex.babyandlittlegirls.presenter.screen.resolution.VideoResolutionViewModel 
      return (T) new VideoResolutionViewModel(viewModelComponent.savedStateHandle, (LocalRepository) appComponent.localRepositoryImplProvider.get());

      // Reached only for an index not listed above; the AssertionError carries that index.
      default: throw new AssertionError(index);
    }
  }
}

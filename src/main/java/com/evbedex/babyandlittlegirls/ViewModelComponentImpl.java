/*
 * Holds one set of providers for ViewModels and for the use cases, preferences, ad, billing and
 * playback objects they need, each built lazily through ViewModelInstanceProvider with a fixed
 * index. The constructor wires each provider to this component and to the application component; a
 * later get() reads these fields back, so every field must be set before any ViewModel is
 * requested. Use-case and service providers are wrapped in DoubleCheck, so one instance is shared
 * within this component, while ViewModel providers build a new instance on each get().
 * getHiltViewModelMap exposes the ten ViewModel providers by class name.
 */
package com.evbedex.babyandlittlegirls;

import androidx.lifecycle.SavedStateHandle;

import com.evbedex.babyandlittlegirls.domain.admob.AdmobManager;
import com.evbedex.babyandlittlegirls.domain.datastore.UserPreferences;
import com.evbedex.babyandlittlegirls.domain.purchase.BillingManager;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase;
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
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
  /**
   * The handle passed in from the builder; ViewModelInstanceProvider reads it when constructing
   * the ChannelDetail, Detail, Player and VideoResolution view models.
   */
  public final SavedStateHandle savedStateHandle;

  public Provider<ApiChannelDetailUseCase> apiChannelDetailUseCaseProvider;

  /**
   * Left unwrapped, so every get() builds a fresh ChannelDetailViewModel.
   */
  public ViewModelInstanceProvider<ChannelDetailViewModel> channelDetailViewModelProvider;

  public Provider<ApiSuggestionUseCase> apiSuggestionUseCaseProvider;

  public Provider<YoutubeDataUseCase> youtubeDataUseCaseProvider;

  public ViewModelInstanceProvider<DetailViewModel> detailViewModelProvider;

  public Provider<ApiChannelUseCase> apiChannelUseCaseProvider;

  public ViewModelInstanceProvider<ExploreViewModel> exploreViewModelProvider;

  public ViewModelInstanceProvider<FavoriteViewModel> favoriteViewModelProvider;

  public ViewModelInstanceProvider<HistoryViewModel> historyViewModelProvider;

  public Provider<ApiHomeUseCase> apiHomeUseCaseProvider;

  public ViewModelInstanceProvider<HomeViewModel> homeViewModelProvider;

  public Provider<ApiSearchUseCase> apiSearchUseCaseProvider;

  public Provider<ApiStartUseCase> apiStartUseCaseProvider;

  public Provider<UserPreferences> userPreferencesProvider;

  public Provider<AdmobManager> admobManagerProvider;

  public Provider<BillingManager> billingManagerProvider;

  public ViewModelInstanceProvider<MainViewModel> mainViewModelProvider;

  public ViewModelInstanceProvider<OfflineVideoViewModel> offlineVideoViewModelProvider;

  /**
   * Shared by the ExoPlayer and PlayerViewModel branches; because it is cached, both receive the
   * same DefaultTrackSelector.
   */
  public Provider<DefaultTrackSelector> trackSelectorProvider;

  public Provider<ExoPlayer> exoPlayerProvider;

  public ViewModelInstanceProvider<PlayerViewModel> playerViewModelProvider;

  public ViewModelInstanceProvider<VideoResolutionViewModel> videoResolutionViewModelProvider;

  /**
   * The application component is passed into every provider instead of being stored here, so
   * application-level repositories are reached through it on each get().
   */
  public ViewModelComponentImpl(SingletonComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    // DoubleCheck caches the first result, so the index 1 use case is created once, on first
    // demand, and reused for every later get() on this component.
    this.apiChannelDetailUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ApiChannelDetailUseCase>(appComponent, this, 1));
    // Index 0 is the ChannelDetailViewModel branch of ViewModelInstanceProvider.get(); each index
    // here must match the type parameter on the same line.
    this.channelDetailViewModelProvider = new ViewModelInstanceProvider<ChannelDetailViewModel>(appComponent, this, 0);
    this.apiSuggestionUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ApiSuggestionUseCase>(appComponent, this, 3));
    this.youtubeDataUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<YoutubeDataUseCase>(appComponent, this, 4));
    this.detailViewModelProvider = new ViewModelInstanceProvider<DetailViewModel>(appComponent, this, 2);
    this.apiChannelUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ApiChannelUseCase>(appComponent, this, 6));
    this.exploreViewModelProvider = new ViewModelInstanceProvider<ExploreViewModel>(appComponent, this, 5);
    this.favoriteViewModelProvider = new ViewModelInstanceProvider<FavoriteViewModel>(appComponent, this, 7);
    this.historyViewModelProvider = new ViewModelInstanceProvider<HistoryViewModel>(appComponent, this, 8);
    this.apiHomeUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ApiHomeUseCase>(appComponent, this, 10));
    this.homeViewModelProvider = new ViewModelInstanceProvider<HomeViewModel>(appComponent, this, 9);
    this.apiSearchUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ApiSearchUseCase>(appComponent, this, 12));
    this.apiStartUseCaseProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ApiStartUseCase>(appComponent, this, 13));
    this.userPreferencesProvider = DoubleCheck.provider(new ViewModelInstanceProvider<UserPreferences>(appComponent, this, 14));
    this.admobManagerProvider = DoubleCheck.provider(new ViewModelInstanceProvider<AdmobManager>(appComponent, this, 15));
    this.billingManagerProvider = DoubleCheck.provider(new ViewModelInstanceProvider<BillingManager>(appComponent, this, 16));
    this.mainViewModelProvider = new ViewModelInstanceProvider<MainViewModel>(appComponent, this, 11);
    this.offlineVideoViewModelProvider = new ViewModelInstanceProvider<OfflineVideoViewModel>(appComponent, this, 17);
    // Index 20 builds the track selector and index 19 the player; the player's branch calls
    // trackSelectorProvider.get(), so the player and anything else in this component asking for a
    // selector share the one cached object.
    this.trackSelectorProvider = DoubleCheck.provider(new ViewModelInstanceProvider<DefaultTrackSelector>(appComponent, this, 20));
    this.exoPlayerProvider = DoubleCheck.provider(new ViewModelInstanceProvider<ExoPlayer>(appComponent, this, 19));
    this.playerViewModelProvider = new ViewModelInstanceProvider<PlayerViewModel>(appComponent, this, 18);
    this.videoResolutionViewModelProvider = new ViewModelInstanceProvider<VideoResolutionViewModel>(appComponent, this, 21);
  }

  /**
   * The map is returned as a raw Map; callers look up a ViewModel's provider by its fully
   * qualified class name.
   */
  @Override
  public Map getHiltViewModelMap() {
    // Ten entries match the expected size of 10; adding a ViewModel needs a new provider field, a
    // new index branch and a new put here. Guava's build() throws IllegalArgumentException if two
    // puts use the same key.
    return ImmutableMap.<String, Object>builderWithExpectedSize(10).put("com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailViewModel", channelDetailViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailViewModel", detailViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel", exploreViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.favorite.FavoriteViewModel", favoriteViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.history.HistoryViewModel", historyViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.home.HomeViewModel", homeViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel", mainViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoViewModel", offlineVideoViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.player.PlayerViewModel", playerViewModelProvider).put("com.evbedex.babyandlittlegirls.presenter.screen.resolution.VideoResolutionViewModel", videoResolutionViewModelProvider).build();
  }
}

/*
 * Builds MainViewModel instances for Dagger from ten dependencies: the search and start use cases,
 * the local and download repositories, the network tracker, user preferences, the ad manager, the
 * Google sign-in client, the billing manager and the main repository. create and the constructor
 * store one provider per dependency. get resolves all ten providers in turn and passes the results
 * to newInstance, which invokes the view model constructor. The fields, the constructor
 * parameters, the calls in get and the arguments of newInstance all share one positional order, so
 * adding or reordering a dependency means changing all four places together.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main;

import com.evbedex.babyandlittlegirls.domain.admob.AdmobManager;
import com.evbedex.babyandlittlegirls.domain.datastore.UserPreferences;
import com.evbedex.babyandlittlegirls.domain.google.GoogleAuthClient;
import com.evbedex.babyandlittlegirls.domain.purchase.BillingManager;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase;
import com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase;
import com.evbedex.babyandlittlegirls.domain.util.NetworkStatusTracker;
import com.evbedex.babyandlittlegirls.repository.MainRepository;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each provider field is final and is set only in the constructor, so a factory's dependency
   * sources never change after it is created.
   */
  public final Provider<ApiSearchUseCase> apiSearchUseCaseProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<DownloadRepository> downloadRepositoryProvider;

  public final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public final Provider<ApiStartUseCase> apiStartUseCaseProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<AdmobManager> admobManagerProvider;

  public final Provider<GoogleAuthClient> googleAuthClientProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than silently wiring the wrong dependency.
   */
  public MainViewModel_Factory(Provider<ApiSearchUseCase> apiSearchUseCaseProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<ApiStartUseCase> apiStartUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AdmobManager> admobManagerProvider,
      Provider<GoogleAuthClient> googleAuthClientProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.apiSearchUseCaseProvider = apiSearchUseCaseProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    this.apiStartUseCaseProvider = apiStartUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.admobManagerProvider = admobManagerProvider;
    this.googleAuthClientProvider = googleAuthClientProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Each call resolves all ten providers from left to right before constructing, so every call
   * makes a new view model. A failure in any provider stops construction. Whether instances are
   * shared depends on how each provider is scoped.
   */
  @Override
  public MainViewModel get() {
    return newInstance(apiSearchUseCaseProvider.get(), localRepositoryProvider.get(), downloadRepositoryProvider.get(), networkStatusTrackerProvider.get(), apiStartUseCaseProvider.get(), userPreferencesProvider.get(), admobManagerProvider.get(), googleAuthClientProvider.get(), billingManagerProvider.get(), mainRepositoryProvider.get());
  }

  /**
   * This static entry point only forwards the providers to the constructor in the same order. It
   * does no resolution, so no provider is queried until get runs.
   */
  public static MainViewModel_Factory create(
      Provider<ApiSearchUseCase> apiSearchUseCaseProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<ApiStartUseCase> apiStartUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AdmobManager> admobManagerProvider,
      Provider<GoogleAuthClient> googleAuthClientProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new MainViewModel_Factory(apiSearchUseCaseProvider, localRepositoryProvider, downloadRepositoryProvider, networkStatusTrackerProvider, apiStartUseCaseProvider, userPreferencesProvider, admobManagerProvider, googleAuthClientProvider, billingManagerProvider, mainRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies and passes them straight to the MainViewModel constructor
   * in the same order. get relies on this method, so any change to the constructor signature must
   * be reflected here.
   */
  public static MainViewModel newInstance(ApiSearchUseCase apiSearchUseCase,
      LocalRepository localRepository, DownloadRepository downloadRepository,
      NetworkStatusTracker networkStatusTracker, ApiStartUseCase apiStartUseCase,
      UserPreferences userPreferences, AdmobManager admobManager, GoogleAuthClient googleAuthClient,
      BillingManager billingManager, MainRepository mainRepository) {
    return new MainViewModel(apiSearchUseCase, localRepository, downloadRepository, networkStatusTracker, apiStartUseCase, userPreferences, admobManager, googleAuthClient, billingManager, mainRepository);
  }
}

package com.evbedex.babyandlittlegirls;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.SingleCheck;

import java.util.Set;

import javax.inject.Provider;

/**
 * A component whose lifetime is the life of the application.
 */
public final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
  /**
   * An alias of this, handed to child builders so they all share one singleton graph.
   */
  public final SingletonComponentImpl singletonComponentImpl = this;

  public final ApplicationContextModule applicationContextModule;

  public Provider provideHttpLoggingProvider;

  public Provider provideOkHttpProvider;

  public Provider provideRetrofitProvider;

  public Provider provideCaptionServiceProvider;

  public Provider captionRepositoryImplProvider;

  public Provider provideAppDatabaseProvider;

  public Provider provideDownloadCaptionDaoProvider;

  public Provider provideInternalFileSystemProvider;

  public Provider captionWorkerFactoryProvider;

  public Provider provideYoutubeJExtractorProvider;

  public Provider provideYoutubeExtractorProvider;

  public Provider provideHttpLoggingProvider2;

  public Provider provideOkHttpProvider2;

  public Provider provideRetrofitProvider2;

  public Provider provideYoutubeServiceProvider;

  public Provider youtubeRepositoryImplProvider;

  public Provider provideHttpLoggingProvider3;

  public Provider provideHandshakeCertificateProvider;

  public Provider provideOkHttpProvider3;

  public Provider provideRetrofitProvider3;

  public Provider provideApiServiceProvider;

  public Provider provideHttpLoggingProvider4;

  public Provider provideHandshakeCertificateProvider2;

  public Provider provideOkHttpProvider4;

  public Provider provideRetrofitProvider4;

  public Provider provideMemberApiServiceProvider;

  public Provider remoteRepositoryImplProvider;

  public Provider localRepositoryImplProvider;

  public Provider mainRepositoryImplProvider;

  public Provider provideDatabaseProvider;

  public Provider provideHttpDataSourceProvider;

  public Provider provideSimpleCacheProvider;

  public Provider provideDownloadManagerProvider;

  public Provider provideDownloadTrackerProvider;

  public Provider downloadRepositoryImplProvider;

  public Provider createProvider;

  public Provider provideNetworkStatusTrackerProvider;

  public Provider provideUserPreferencesProvider;

  public Provider provideSignInClientProvider;

  public Provider provideGoogleAuthClientProvider;

  public Provider provideCacheDataSourceProvider;

  public Provider provideDownloadNotificationHelperProvider;

  /**
   * Every provider here is bound to this instance. A SwitchingProvider only reads these fields
   * when get() is called, so the assignment order does not need to follow the dependency order.
   */
  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each provider serves the binding with the given id in SwitchingProvider.
    this.provideHttpLoggingProvider = androidx.constraintlayout.core.parser.a_2.p(this, 5);
    // Ids follow SwitchingProvider: 5 is logging, 4 is OkHttp, 3 is Retrofit, 2 is the caption
    // service and 1 is the repository. Each field must be given the id whose branch reads the
    // matching dependency field.
    this.provideOkHttpProvider = androidx.constraintlayout.core.parser.a_2.p(this, 4);
    this.provideRetrofitProvider = androidx.constraintlayout.core.parser.a_2.p(this, 3);
    this.provideCaptionServiceProvider = androidx.constraintlayout.core.parser.a_2.p(this, 2);
    this.captionRepositoryImplProvider = androidx.constraintlayout.core.parser.a_2.p(this, 1);
    this.provideAppDatabaseProvider = androidx.constraintlayout.core.parser.a_2.p(this, 7);
    this.provideDownloadCaptionDaoProvider = androidx.constraintlayout.core.parser.a_2.p(this, 6);
    this.provideInternalFileSystemProvider = androidx.constraintlayout.core.parser.a_2.p(this, 8);
    // This binding is wrapped with SingleCheck instead of the helper used for the others.
    // SingleCheck caches the first result, but does not lock, so more than one thread may build
    // it.
    this.captionWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 0));
    this.provideYoutubeJExtractorProvider = androidx.constraintlayout.core.parser.a_2.p(this, 12);
    this.provideYoutubeExtractorProvider = androidx.constraintlayout.core.parser.a_2.p(this, 11);
    this.provideHttpLoggingProvider2 = androidx.constraintlayout.core.parser.a_2.p(this, 16);
    this.provideOkHttpProvider2 = androidx.constraintlayout.core.parser.a_2.p(this, 15);
    this.provideRetrofitProvider2 = androidx.constraintlayout.core.parser.a_2.p(this, 14);
    this.provideYoutubeServiceProvider = androidx.constraintlayout.core.parser.a_2.p(this, 13);
    this.youtubeRepositoryImplProvider = androidx.constraintlayout.core.parser.a_2.p(this, 10);
    this.provideHttpLoggingProvider3 = androidx.constraintlayout.core.parser.a_2.p(this, 21);
    this.provideHandshakeCertificateProvider = androidx.constraintlayout.core.parser.a_2.p(this, 22);
    this.provideOkHttpProvider3 = androidx.constraintlayout.core.parser.a_2.p(this, 20);
    this.provideRetrofitProvider3 = androidx.constraintlayout.core.parser.a_2.p(this, 19);
    this.provideApiServiceProvider = androidx.constraintlayout.core.parser.a_2.p(this, 18);
    this.provideHttpLoggingProvider4 = androidx.constraintlayout.core.parser.a_2.p(this, 26);
    this.provideHandshakeCertificateProvider2 = androidx.constraintlayout.core.parser.a_2.p(this, 27);
    this.provideOkHttpProvider4 = androidx.constraintlayout.core.parser.a_2.p(this, 25);
    this.provideRetrofitProvider4 = androidx.constraintlayout.core.parser.a_2.p(this, 24);
    this.provideMemberApiServiceProvider = androidx.constraintlayout.core.parser.a_2.p(this, 23);
    this.remoteRepositoryImplProvider = androidx.constraintlayout.core.parser.a_2.p(this, 17);
    this.localRepositoryImplProvider = androidx.constraintlayout.core.parser.a_2.p(this, 28);
    this.mainRepositoryImplProvider = androidx.constraintlayout.core.parser.a_2.p(this, 9);
    this.provideDatabaseProvider = androidx.constraintlayout.core.parser.a_2.p(this, 32);
    this.provideHttpDataSourceProvider = androidx.constraintlayout.core.parser.a_2.p(this, 33);
    this.provideSimpleCacheProvider = androidx.constraintlayout.core.parser.a_2.p(this, 34);
    this.provideDownloadManagerProvider = androidx.constraintlayout.core.parser.a_2.p(this, 31);
    this.provideDownloadTrackerProvider = androidx.constraintlayout.core.parser.a_2.p(this, 30);
    this.downloadRepositoryImplProvider = androidx.constraintlayout.core.parser.a_2.p(this, 29);
    this.createProvider = androidx.constraintlayout.core.parser.a_2.p(this, 35);
    this.provideNetworkStatusTrackerProvider = androidx.constraintlayout.core.parser.a_2.p(this, 36);
    this.provideUserPreferencesProvider = androidx.constraintlayout.core.parser.a_2.p(this, 37);
    this.provideSignInClientProvider = androidx.constraintlayout.core.parser.a_2.p(this, 39);
    this.provideGoogleAuthClientProvider = androidx.constraintlayout.core.parser.a_2.p(this, 38);
    this.provideCacheDataSourceProvider = androidx.constraintlayout.core.parser.a_2.p(this, 40);
    this.provideDownloadNotificationHelperProvider = androidx.constraintlayout.core.parser.a_2.p(this, 41);
  }

  @Override
  public final HiltWorkerFactory hiltWorkerFactory() {
    // The key must be the worker's fully qualified class name. Renaming or moving CaptionWorker
    // without changing this string means the factory will no longer create it.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("com.evbedex.babyandlittlegirls.domain.caption.CaptionWorker", captionWorkerFactoryProvider));
  }

  @Override
  public final void injectApp(App app) {
    // A new HiltWorkerFactory is built on each call, but its worker factory provider stays the
    // same cached instance.
    App_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    // An empty set, so no fragment has the get-context fix disabled.
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Child builders get this component so that their graphs reuse its singleton providers.
    return new ActivityRetainedCBuilder(singletonComponentImpl);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonComponentImpl);
  }
}

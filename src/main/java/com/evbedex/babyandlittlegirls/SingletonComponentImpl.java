/*
 * Holds the application-wide dependency graph as one public Provider field per binding, each
 * wrapping a SwitchingProvider whose id selects how the value is built. The constructor builds
 * none of them. A value is made on the first get() and, for DoubleCheck fields, cached, so later
 * callers and other bindings receive the same instance. SwitchingProvider, CaptionWorkerFactory
 * and ServiceComponentImpl all read dependencies straight from these fields. The component also
 * gives App its worker factory and creates the builders for activity-retained and service
 * components, passing itself as their parent.
 */
package com.evbedex.babyandlittlegirls;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Set;

import javax.inject.Provider;

/**
 * A component whose lifetime is the life of the application.
 */
public final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
  /**
   * Self reference handed to child builders. It is the same object as this, so the two are
   * interchangeable.
   */
  public final SingletonComponentImpl singletonComponentImpl = this;

  /**
   * Supplies the Application and Context that many bindings take. It is read directly on each use
   * and is not cached behind a provider.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * The Provider fields are raw, so each caller casts get() to the type it expects. A wrong cast
   * fails only at runtime, when that value is first requested.
   */
  public Provider provideCaptionHttpLoggingProvider;

  public Provider provideCaptionOkHttpProvider;

  public Provider provideCaptionRetrofitProvider;

  public Provider provideCaptionServiceProvider;

  public Provider captionRepositoryImplProvider;

  public Provider provideAppDatabaseProvider;

  public Provider provideDownloadCaptionDaoProvider;

  public Provider provideInternalFileSystemProvider;

  public Provider captionWorkerFactoryProvider;

  public Provider provideYoutubeJExtractorProvider;

  public Provider provideYoutubeExtractorProvider;

  public Provider provideYoutubeHttpLoggingProvider;

  public Provider provideYoutubeOkHttpProvider;

  public Provider provideYoutubeRetrofitProvider;

  public Provider provideYoutubeServiceProvider;

  public Provider youtubeRepositoryImplProvider;

  public Provider provideApiHttpLoggingProvider;

  public Provider provideApiHandshakeCertificateProvider;

  public Provider provideApiOkHttpProvider;

  public Provider provideApiRetrofitProvider;

  public Provider provideApiServiceProvider;

  public Provider provideMemberHttpLoggingProvider;

  public Provider provideMemberHandshakeCertificateProvider;

  public Provider provideMemberOkHttpProvider;

  public Provider provideMemberRetrofitProvider;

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
   * Every field must be assigned before any get() runs. A SwitchingProvider reads these fields
   * only inside get(), so a request made during construction would find later fields still null.
   */
  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each provider serves the binding with the given id in SwitchingProvider.
    this.provideCaptionHttpLoggingProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
    // DoubleCheck memoizes under a lock, so the first get() from any thread builds the value once
    // and all callers share it. For example, the caption logger (id 5) is built once and then
    // reused by the caption OkHttp client (id 4).
    this.provideCaptionOkHttpProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
    this.provideCaptionRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
    this.provideCaptionServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    this.captionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
    // One AppDatabase (id 7) backs the caption DAO, the local repository and the download
    // repository, because each of them reads it through this field.
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
    this.provideDownloadCaptionDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
    this.provideInternalFileSystemProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
    // SingleCheck caches without locking, so concurrent first calls may each build a
    // CaptionWorkerFactory. The factory holds nothing but its SwitchingProvider, so such
    // duplicates behave alike.
    this.captionWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 0));
    this.provideYoutubeJExtractorProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
    this.provideYoutubeExtractorProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
    this.provideYoutubeHttpLoggingProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
    this.provideYoutubeOkHttpProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
    this.provideYoutubeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
    this.provideYoutubeServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
    // The Youtube repository needs both the extractor (ids 11 and 12) and the Youtube service
    // chain (ids 13 to 16).
    this.youtubeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
    this.provideApiHttpLoggingProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
    // The Api and Member chains each have their own logger and handshake certificates, consumed by
    // their OkHttp clients (ids 20 and 25).
    this.provideApiHandshakeCertificateProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
    this.provideApiOkHttpProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
    this.provideApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
    this.provideMemberHttpLoggingProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
    this.provideMemberHandshakeCertificateProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
    this.provideMemberOkHttpProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
    this.provideMemberRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
    this.provideMemberApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
    this.remoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
    this.localRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
    // The main repository sits on top of the graph. Its first get() pulls in the Youtube, remote
    // and local repositories and, through them, their whole network chains.
    this.mainRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 32));
    this.provideHttpDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
    this.provideSimpleCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
    // The DownloadManager (id 31) and the SimpleCache (id 34) share one StandaloneDatabaseProvider
    // (id 32) through provideDatabaseProvider.
    this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
    this.provideDownloadTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
    this.downloadRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
    this.createProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
    this.provideNetworkStatusTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
    this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
    this.provideSignInClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
    this.provideGoogleAuthClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
    this.provideCacheDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
    this.provideDownloadNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 41));
  }

  @Override
  public final HiltWorkerFactory hiltWorkerFactory() {
    // The map key must match CaptionWorker's fully qualified class name, since HiltWorkerFactory
    // looks workers up by the class name WorkManager passes. Each call builds a new
    // HiltWorkerFactory, but it wraps the same cached captionWorkerFactoryProvider.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("com.evbedex.babyandlittlegirls.domain.caption.CaptionWorker", captionWorkerFactoryProvider));
  }

  @Override
  public final void injectApp(App app) {
    // Hands App the worker factory, so WorkManager can route CaptionWorker creation through this
    // component.
    App_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    // Returns an empty set, so this component lists no entries for the fragment context fix.
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a fresh builder whose parent is this component.
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a fresh builder. Services built from it read download singletons from this
    // component's fields.
    return new ServiceComponentBuilderImpl(singletonComponentImpl);
  }
}

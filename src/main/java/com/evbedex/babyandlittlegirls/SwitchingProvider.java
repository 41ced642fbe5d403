/*
 * Builds one binding of the singleton graph, chosen by the id fixed at construction.
 * SingletonComponentImpl wraps one instance per id in a memoizing provider and stores it in a
 * field. get() switches on the id and calls the matching module function. Every dependency is
 * fetched through the component's provider fields rather than built inline, so shared values such
 * as the AppDatabase or SimpleCache are made once and reused. Requests cascade: asking for the
 * main repository (id 9) walks down through the Youtube, remote and local repositories to their
 * Retrofit, OkHttp and logging bindings. Nothing is cached here; caching comes entirely from the
 * wrapper the component puts around each instance.
 */
package com.evbedex.babyandlittlegirls;

import com.evbedex.babyandlittlegirls.di.ApiModule_ProvideApiServiceFactory;
import com.evbedex.babyandlittlegirls.di.ApiModule_ProvideHandshakeCertificateFactory;
import com.evbedex.babyandlittlegirls.di.ApiModule_ProvideHttpLoggingFactory;
import com.evbedex.babyandlittlegirls.di.ApiModule_ProvideOkHttpFactory;
import com.evbedex.babyandlittlegirls.di.ApiModule_ProvideRetrofitFactory;
import com.evbedex.babyandlittlegirls.di.CaptionModule_ProvideCaptionServiceFactory;
import com.evbedex.babyandlittlegirls.di.CaptionModule_ProvideHttpLoggingFactory;
import com.evbedex.babyandlittlegirls.di.CaptionModule_ProvideOkHttpFactory;
import com.evbedex.babyandlittlegirls.di.CaptionModule_ProvideRetrofitFactory;
import com.evbedex.babyandlittlegirls.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.evbedex.babyandlittlegirls.di.DatabaseModule_ProvideDownloadCaptionDaoFactory;
import com.evbedex.babyandlittlegirls.di.DownloadModule_ProvideCacheDataSourceFactory;
import com.evbedex.babyandlittlegirls.di.DownloadModule_ProvideDatabaseProviderFactory;
import com.evbedex.babyandlittlegirls.di.DownloadModule_ProvideDownloadManagerFactory;
import com.evbedex.babyandlittlegirls.di.DownloadModule_ProvideDownloadTrackerFactory;
import com.evbedex.babyandlittlegirls.di.DownloadModule_ProvideHttpDataSourceFactory;
import com.evbedex.babyandlittlegirls.di.DownloadModule_ProvideSimpleCacheFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideGoogleAuthClientFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideInternalFileSystemFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideNetworkStatusTrackerFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideSignInClientFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideUserPreferencesFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideYoutubeExtractorFactory;
import com.evbedex.babyandlittlegirls.di.LibraryModule_ProvideYoutubeJExtractorFactory;
import com.evbedex.babyandlittlegirls.di.MemberModule_ProvideHandshakeCertificateFactory;
import com.evbedex.babyandlittlegirls.di.MemberModule_ProvideHttpLoggingFactory;
import com.evbedex.babyandlittlegirls.di.MemberModule_ProvideMemberApiServiceFactory;
import com.evbedex.babyandlittlegirls.di.MemberModule_ProvideOkHttpFactory;
import com.evbedex.babyandlittlegirls.di.MemberModule_ProvideRetrofitFactory;
import com.evbedex.babyandlittlegirls.di.NotificationModule_ProvideDownloadNotificationHelperFactory;
import com.evbedex.babyandlittlegirls.di.RepositoryModule_ProvideCaptionRepositoryFactory;
import com.evbedex.babyandlittlegirls.di.RepositoryModule_ProvideDownloadRepositoryFactory;
import com.evbedex.babyandlittlegirls.di.RepositoryModule_ProvideLocalRepositoryFactory;
import com.evbedex.babyandlittlegirls.di.RepositoryModule_ProvideMainRepositoryFactory;
import com.evbedex.babyandlittlegirls.di.RepositoryModule_ProvideRemoteRepositoryFactory;
import com.evbedex.babyandlittlegirls.di.RepositoryModule_ProvideYoutubeRepositoryFactory;
import com.evbedex.babyandlittlegirls.di.WorkManagerModule_CreateFactory;
import com.evbedex.babyandlittlegirls.di.YoutubeModule_ProvideHttpLoggingFactory;
import com.evbedex.babyandlittlegirls.di.YoutubeModule_ProvideOkHttpFactory;
import com.evbedex.babyandlittlegirls.di.YoutubeModule_ProvideRetrofitFactory;
import com.evbedex.babyandlittlegirls.di.YoutubeModule_ProvideYoutubeServiceFactory;
import com.evbedex.babyandlittlegirls.domain.download.DownloadTracker;
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem;
import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor;
import com.evbedex.babyandlittlegirls.repository.MainRepositoryImpl;
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepositoryImpl;
import com.evbedex.babyandlittlegirls.source.caption.CaptionService;
import com.evbedex.babyandlittlegirls.source.download.DownloadRepositoryImpl;
import com.evbedex.babyandlittlegirls.source.local.AppDatabase;
import com.evbedex.babyandlittlegirls.source.local.LocalRepository;
import com.evbedex.babyandlittlegirls.source.local.LocalRepositoryImpl;
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepository;
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepositoryImpl;
import com.evbedex.babyandlittlegirls.source.service.ApiService;
import com.evbedex.babyandlittlegirls.source.service.MemberApiService;
import com.evbedex.babyandlittlegirls.source.service.YoutubeService;
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepository;
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepositoryImpl;
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.tls.HandshakeCertificates;

import retrofit2.Retrofit;

/**
 * Provides each singleton binding, selected by its numeric id.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Back reference used inside get() to reach sibling provider fields and the application context
   * module. Those fields must already be set when get() runs.
   */
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * Selects the case in get(). The component uses ids 0 to 41, one per binding, and any other
   * value falls to the default case.
   */
  public final int id;

  public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.id = id;
  }

  /**
   * Under DoubleCheck this runs once per id, and for id 0 under SingleCheck it may run more than
   * once if threads race. Called on a bare SwitchingProvider, it runs the module function again on
   * every call with no caching of its own, which bypasses the shared instances.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // Passes this provider so the factory can later reach the component through it. The
        // factory itself is cached by SingleCheck in the component.
        return new CaptionWorkerFactory(this);
      case 1:
        // The repository implementation is constructed here and handed to the module function. For
        // example, the first get() for id 1 asks id 2, which asks 3, then 4, then 5. The logger is
        // therefore built first and the service last, and all four are cached.
        return RepositoryModule_ProvideCaptionRepositoryFactory.provideCaptionRepository(new CaptionRepositoryImpl((CaptionService) singletonComponentImpl.provideCaptionServiceProvider.get()));
      case 2:
        // Uses the caption Retrofit chain (ids 3 to 5). The Youtube, Api and Member chains each have
        // their own Retrofit, OkHttp and logging fields, and they must not be mixed.
        return CaptionModule_ProvideCaptionServiceFactory.provideCaptionService((Retrofit) singletonComponentImpl.provideCaptionRetrofitProvider.get());
      case 3:
        return CaptionModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.provideCaptionOkHttpProvider.get());
      case 4:
        return CaptionModule_ProvideOkHttpFactory.provideOkHttp((HttpLoggingInterceptor) singletonComponentImpl.provideCaptionHttpLoggingProvider.get());
      case 5:
        return CaptionModule_ProvideHttpLoggingFactory.provideHttpLogging();
      case 6:
        // The DAO comes from the shared AppDatabase (id 7), so it and the repositories that read
        // id 7 use one database.
        return DatabaseModule_ProvideDownloadCaptionDaoFactory.provideDownloadCaptionDao((AppDatabase) singletonComponentImpl.provideAppDatabaseProvider.get());
      case 7:
        // Takes the Application from the context module and nothing else from the graph, as does
        // id 8.
        return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
      case 8:
        return LibraryModule_ProvideInternalFileSystemFactory.provideInternalFileSystem(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
      case 9:
        // Java evaluates arguments left to right, so the first get() builds the Youtube branch
        // (ids 10 to 16), then the remote branch (17 to 27), then the local one (28, with 7 if not
        // yet cached).
        return RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(new MainRepositoryImpl((YoutubeRepository) singletonComponentImpl.youtubeRepositoryImplProvider.get(),
            (RemoteRepository) singletonComponentImpl.remoteRepositoryImplProvider.get(), (LocalRepository) singletonComponentImpl.localRepositoryImplProvider.get()));
      case 10:
        return RepositoryModule_ProvideYoutubeRepositoryFactory.provideYoutubeRepository(new YoutubeRepositoryImpl((YoutubeExtractor) singletonComponentImpl.provideYoutubeExtractorProvider.get(),
            (YoutubeService) singletonComponentImpl.provideYoutubeServiceProvider.get()));
      case 11:
        // The result is what case 10 casts to YoutubeExtractor. It is built from the
        // YoutubeJExtractor cached under id 12.
        return LibraryModule_ProvideYoutubeExtractorFactory.provideYoutubeExtractor((YoutubeJExtractor) singletonComponentImpl.provideYoutubeJExtractorProvider.get());
      case 12:
        return LibraryModule_ProvideYoutubeJExtractorFactory.provideYoutubeJExtractor();
      case 13:
        return YoutubeModule_ProvideYoutubeServiceFactory.provideYoutubeService((Retrofit) singletonComponentImpl.provideYoutubeRetrofitProvider.get());
      case 14:
        return YoutubeModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.provideYoutubeOkHttpProvider.get());
      case 15:
        return YoutubeModule_ProvideOkHttpFactory.provideOkHttp((HttpLoggingInterceptor) singletonComponentImpl.provideYoutubeHttpLoggingProvider.get());
      case 16:
        return YoutubeModule_ProvideHttpLoggingFactory.provideHttpLogging();
      case 17:
        // The remote repository takes two services on separate chains: ApiService through ids 18
        // to 22 and MemberApiService through ids 23 to 27.
        return RepositoryModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(new RemoteRepositoryImpl((ApiService) singletonComponentImpl.provideApiServiceProvider.get(),
            (MemberApiService) singletonComponentImpl.provideMemberApiServiceProvider.get()));
      case 18:
        return ApiModule_ProvideApiServiceFactory.provideApiService((Retrofit) singletonComponentImpl.provideApiRetrofitProvider.get());
      case 19:
        return ApiModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.provideApiOkHttpProvider.get());
      case 20:
        // Unlike the caption and Youtube clients, the Api and Member clients take handshake
        // certificates as well as a logger.
        return ApiModule_ProvideOkHttpFactory.provideOkHttp((HttpLoggingInterceptor) singletonComponentImpl.provideApiHttpLoggingProvider.get(),
            (HandshakeCertificates) singletonComponentImpl.provideApiHandshakeCertificateProvider.get());
      case 21:
        return ApiModule_ProvideHttpLoggingFactory.provideHttpLogging();
      case 22:
        // Certificates are built from the Context. Ids 22 and 27 are separate bindings, so the Api
        // and Member clients each get their own instance.
        return ApiModule_ProvideHandshakeCertificateFactory.provideHandshakeCertificate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      case 23:
        return MemberModule_ProvideMemberApiServiceFactory.provideMemberApiService((Retrofit) singletonComponentImpl.provideMemberRetrofitProvider.get());
      case 24:
        return MemberModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.provideMemberOkHttpProvider.get());
      case 25:
        return MemberModule_ProvideOkHttpFactory.provideOkHttp((HttpLoggingInterceptor) singletonComponentImpl.provideMemberHttpLoggingProvider.get(),
            (HandshakeCertificates) singletonComponentImpl.provideMemberHandshakeCertificateProvider.get());
      case 26:
        return MemberModule_ProvideHttpLoggingFactory.provideHttpLogging();
      case 27:
        return MemberModule_ProvideHandshakeCertificateFactory.provideHandshakeCertificate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      case 28:
        // Shares the AppDatabase of id 7 with the DAO in case 6 and the download repository in
        // case 29.
        return RepositoryModule_ProvideLocalRepositoryFactory.provideLocalRepository(new LocalRepositoryImpl((AppDatabase) singletonComponentImpl.provideAppDatabaseProvider.get()));
      case 29:
        // The download repository reads id 30 for the tracker, which in turn needs the
        // DownloadManager of id 31, plus the shared database and file system.
        return RepositoryModule_ProvideDownloadRepositoryFactory.provideDownloadRepository(new DownloadRepositoryImpl((DownloadTracker) singletonComponentImpl.provideDownloadTrackerProvider.get(),
            (AppDatabase) singletonComponentImpl.provideAppDatabaseProvider.get(), (InternalFileSystem) singletonComponentImpl.provideInternalFileSystemProvider.get()));
      case 30:
        // The tracker receives the same DownloadManager that ServiceComponentImpl injects into
        // ServiceDownload, since both read provideDownloadManagerProvider.
        return DownloadModule_ProvideDownloadTrackerFactory.provideDownloadTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
            (DownloadManager) singletonComponentImpl.provideDownloadManagerProvider.get());
      case 31:
        // Arguments evaluate left to right, so the first get() builds the database provider (id
        // 32), then the HTTP data source factory (id 33), then the cache (id 34). The cache reuses
        // the id 32 instance already cached.
        return DownloadModule_ProvideDownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
            (StandaloneDatabaseProvider) singletonComponentImpl.provideDatabaseProvider.get(), (DefaultHttpDataSource.Factory) singletonComponentImpl.provideHttpDataSourceProvider.get(),
            (SimpleCache) singletonComponentImpl.provideSimpleCacheProvider.get());
      case 32:
        return DownloadModule_ProvideDatabaseProviderFactory.provideDatabaseProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
      case 33:
        return DownloadModule_ProvideHttpDataSourceFactory.provideHttpDataSource();
      case 34:
        // Shares the StandaloneDatabaseProvider of id 32 with the DownloadManager in case 31.
        return DownloadModule_ProvideSimpleCacheFactory.provideSimpleCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
            (StandaloneDatabaseProvider) singletonComponentImpl.provideDatabaseProvider.get());
      case 35:
        // Built from the Context rather than the Application, like ids 22, 27, 37 and 39.
        return WorkManagerModule_CreateFactory.proxyCreate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      case 36:
        return LibraryModule_ProvideNetworkStatusTrackerFactory.provideNetworkStatusTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
      case 37:
        return LibraryModule_ProvideUserPreferencesFactory.provideUserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      case 38:
        // The auth client depends on the SignInClient of id 39, which is built from the Context on
        // first use.
        return LibraryModule_ProvideGoogleAuthClientFactory.provideGoogleAuthClient((SignInClient) singletonComponentImpl.provideSignInClientProvider.get());
      case 39:
        return LibraryModule_ProvideSignInClientFactory.provideSignInClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      case 40:
        // Reuses the SimpleCache (id 34) and HTTP data source factory (id 33) that the
        // DownloadManager also holds, so this data source and the manager work over one cache
        // instance.
        return DownloadModule_ProvideCacheDataSourceFactory.provideCacheDataSource((SimpleCache) singletonComponentImpl.provideSimpleCacheProvider.get(),
            (DefaultHttpDataSource.Factory) singletonComponentImpl.provideHttpDataSourceProvider.get());
      case 41:
        // ServiceComponentImpl injects the cached instance of this helper into ServiceDownload.
        return NotificationModule_ProvideDownloadNotificationHelperFactory.provideDownloadNotificationHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
      default:
        // Reached only by an id outside 0 to 41. The failing id becomes the error's message.
        throw new AssertionError(id);
    }
  }
}

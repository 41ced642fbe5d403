package com.evbedex.babyandlittlegirls;

import com.evbedex.babyandlittlegirls.domain.download.ServiceDownload;
import com.evbedex.babyandlittlegirls.domain.download.ServiceDownload_MembersInjector;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * A component which can be installed into an Android Service.
 */
public final class ServiceComponentImpl
    extends App_HiltComponents.ServiceC {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final void injectServiceDownload(ServiceDownload serviceDownload) {
    // Each member is injected from the shared singleton providers, so every injected service sees
    // the same download manager and notification helper.
    // The application is read straight from the module on each call and is never wrapped in a
    // provider.
    ServiceDownload_MembersInjector.injectApp(serviceDownload, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
    // The cast is needed because the provider fields are raw Provider types and get() returns
    // Object.
    ServiceDownload_MembersInjector.injectAppDownloadManager(serviceDownload, (DownloadManager) singletonComponent.provideDownloadManagerProvider.get());
    ServiceDownload_MembersInjector.injectDownloadNotificationHelper(serviceDownload, (DownloadNotificationHelper) singletonComponent.provideDownloadNotificationHelperProvider.get());
  }
}

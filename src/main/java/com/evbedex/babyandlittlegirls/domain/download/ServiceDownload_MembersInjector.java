/*
 * Dagger members injector that fills three fields of a ServiceDownload: app, appDownloadManager
 * and downloadNotificationHelper. injectMembers resolves each provider in turn and passes the
 * value to a public static setter, one per field. create wraps the three providers in a new
 * injector. The setters can also be called on their own to set a single field.
 */
package com.evbedex.babyandlittlegirls.domain.download;

import android.app.Application;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ServiceDownload_MembersInjector implements MembersInjector<ServiceDownload> {
  public final Provider<Application> applicationProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<DownloadNotificationHelper> downloadNotificationHelperProvider;

  public ServiceDownload_MembersInjector(Provider<Application> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadNotificationHelper> downloadNotificationHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadNotificationHelperProvider = downloadNotificationHelperProvider;
  }

  public static MembersInjector<ServiceDownload> create(
      Provider<Application> applicationProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadNotificationHelper> downloadNotificationHelperProvider) {
    return new ServiceDownload_MembersInjector(applicationProvider, downloadManagerProvider, downloadNotificationHelperProvider);
  }

  @Override
  public void injectMembers(ServiceDownload instance) {
    // Fields are assigned in a fixed order, app first; each provider is queried at injection time,
    // so if one throws, the fields after it stay unset.
    injectApp(instance, applicationProvider.get());
    // The field named appDownloadManager receives ExoPlayer's DownloadManager from
    // downloadManagerProvider, not an AppDownloadManager.
    injectAppDownloadManager(instance, downloadManagerProvider.get());
    injectDownloadNotificationHelper(instance, downloadNotificationHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, tying the setter to that
   * field.
   */
  @InjectedFieldSignature("com.evbedex.babyandlittlegirls.domain.download.ServiceDownload.app")
  public static void injectApp(ServiceDownload instance, Application app) {
    instance.app = app;
  }

  @InjectedFieldSignature("com.evbedex.babyandlittlegirls.domain.download.ServiceDownload.appDownloadManager")
  public static void injectAppDownloadManager(ServiceDownload instance,
      DownloadManager appDownloadManager) {
    // The direct assignment requires the field to be non-private; this class shares
    // ServiceDownload's package, so package visibility is enough.
    instance.appDownloadManager = appDownloadManager;
  }

  @InjectedFieldSignature("com.evbedex.babyandlittlegirls.domain.download.ServiceDownload.downloadNotificationHelper")
  public static void injectDownloadNotificationHelper(ServiceDownload instance,
      DownloadNotificationHelper downloadNotificationHelper) {
    // The notification helper is stored as given; the injector does no null check on any
    // provider's value.
    instance.downloadNotificationHelper = downloadNotificationHelper;
  }
}

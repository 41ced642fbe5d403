package com.evbedex.babyandlittlegirls.domain.download;

import androidx.annotation.CallSuper;

import com.evbedex.babyandlittlegirls.R;
import com.google.android.exoplayer2.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for the download service: it builds a ServiceComponentManager lazily and, in
 * onCreate, injects the ServiceDownload subclass through the generated injector before
 * DownloadService runs its own setup.
 */
public abstract class Hilt_ServiceDownload extends DownloadService implements GeneratedComponentManagerHolder {
  // Foreground notification id 1, updated every 3000 ms, on the channel NotificationModule names.
  public Hilt_ServiceDownload() {
    super(1, 3000L, "offline_video_channel", R.string.notification_channel_name, 0);
  }

  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the injected fields are already set when
    // DownloadService's onCreate runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside it stops two threads from each creating a manager.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes a repeated inject call a no-op, so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((ServiceDownload_GeneratedInjector) generatedComponent()).injectServiceDownload(UnsafeCasts.<ServiceDownload>unsafeCast(this));
    }
  }
}

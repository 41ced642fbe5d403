/*
 * Base Application that owns the application component manager and injects the app once, before
 * the superclass onCreate runs.
 */
package com.evbedex.babyandlittlegirls;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The manager gets a supplier holding this instance, so the component it creates is built around
   * this application object.
   */
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

  public void hiltInternalInject() {
    // The flag makes repeated calls harmless: only the first call performs injection, and later
    // calls return at once.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }
}

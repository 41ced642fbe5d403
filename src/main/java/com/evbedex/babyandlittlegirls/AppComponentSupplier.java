/*
 * Supplies the application-level component on request. get() builds a singleton component whose
 * ApplicationContextModule wraps the stored Hilt_App, so that app object serves as the application
 * context.
 */
package com.evbedex.babyandlittlegirls;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppComponentSupplier implements ComponentSupplier {
  public final Hilt_App app;

  public AppComponentSupplier(Hilt_App app) {
    this.app = app;
  }

  @Override
  public final Object get() {
    return DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(app))
            .build();
  }
}

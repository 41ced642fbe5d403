/*
 * Keeps one shared ApiModule_ProvideHttpLoggingFactory, created once when this class is
 * initialized.
 */
package com.evbedex.babyandlittlegirls.di;

public abstract class ApiHttpLoggingHolder {
  public static final ApiModule_ProvideHttpLoggingFactory apiHttpLoggingFactory = new ApiModule_ProvideHttpLoggingFactory();
}

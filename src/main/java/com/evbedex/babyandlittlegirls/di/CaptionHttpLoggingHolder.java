/*
 * Keeps one shared CaptionModule_ProvideHttpLoggingFactory, created once when this class is
 * initialized.
 */
package com.evbedex.babyandlittlegirls.di;

public abstract class CaptionHttpLoggingHolder {
  public static final CaptionModule_ProvideHttpLoggingFactory captionHttpLoggingFactory = new CaptionModule_ProvideHttpLoggingFactory();
}

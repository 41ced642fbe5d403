package com.evbedex.babyandlittlegirls.di;

/**
 * This instance is the one returned by YoutubeModule_ProvideHttpLoggingFactory.create().
 */
public abstract class YoutubeHttpLoggingHolder {
  public static final YoutubeModule_ProvideHttpLoggingFactory youtubeHttpLoggingFactory = new YoutubeModule_ProvideHttpLoggingFactory();
}

/*
 * Provides the named HttpLoggingInterceptor for the YouTube client chain. It needs no inputs and
 * calls YoutubeModule.INSTANCE.provideHttpLogging on every get().
 */
package com.evbedex.babyandlittlegirls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class YoutubeModule_ProvideHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLogging();
  }

  /**
   * Returns the shared instance from YoutubeHttpLoggingHolder instead of allocating a new one,
   * which works because this factory has no fields.
   */
  public static YoutubeModule_ProvideHttpLoggingFactory create() {
    return YoutubeHttpLoggingHolder.youtubeHttpLoggingFactory;
  }

  public static HttpLoggingInterceptor provideHttpLogging() {
    return Preconditions.checkNotNullFromProvides(YoutubeModule.INSTANCE.provideHttpLogging());
  }
}

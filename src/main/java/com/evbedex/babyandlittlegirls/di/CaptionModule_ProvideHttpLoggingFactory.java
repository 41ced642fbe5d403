/*
 * Provides the caption-side HttpLoggingInterceptor from CaptionModule.INSTANCE.provideHttpLogging,
 * and since it has no inputs the factory needs no fields.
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
public final class CaptionModule_ProvideHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLogging();
  }

  public static CaptionModule_ProvideHttpLoggingFactory create() {
    // Returns the instance held by CaptionHttpLoggingHolder instead of allocating one, which works
    // because the factory carries no state.
    return CaptionHttpLoggingHolder.captionHttpLoggingFactory;
  }

  public static HttpLoggingInterceptor provideHttpLogging() {
    return Preconditions.checkNotNullFromProvides(CaptionModule.INSTANCE.provideHttpLogging());
  }
}

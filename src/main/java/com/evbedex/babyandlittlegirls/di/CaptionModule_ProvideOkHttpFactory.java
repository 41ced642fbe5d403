/*
 * Builds the caption OkHttpClient from a logging interceptor alone, unlike the ApiModule client,
 * which also takes handshake certificates. An OkHttpClient is the input that
 * CaptionModule_ProvideRetrofitFactory takes.
 */
package com.evbedex.babyandlittlegirls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class CaptionModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Queried on every get(), so no interceptor is held between calls.
   */
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public CaptionModule_ProvideOkHttpFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(interceptorProvider.get());
  }

  public static CaptionModule_ProvideOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new CaptionModule_ProvideOkHttpFactory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttp(HttpLoggingInterceptor interceptor) {
    // A null from CaptionModule.provideOkHttp is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CaptionModule.INSTANCE.provideOkHttp(interceptor));
  }
}

/*
 * Turns an HttpLoggingInterceptor into an OkHttpClient through
 * YoutubeModule.INSTANCE.provideOkHttp, the link between the logging factory and the Retrofit
 * factory in this package. Both types carry Named qualifier metadata, and each get() resolves the
 * interceptor and calls the module again.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class YoutubeModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the interceptor on demand; its type matches what the YouTube logging factory returns.
   */
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public YoutubeModule_ProvideOkHttpFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(interceptorProvider.get());
  }

  public static YoutubeModule_ProvideOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new YoutubeModule_ProvideOkHttpFactory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttp(HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(YoutubeModule.INSTANCE.provideOkHttp(interceptor));
  }
}

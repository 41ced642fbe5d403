/*
 * Produces the caption Retrofit from an OkHttpClient through
 * CaptionModule.INSTANCE.provideRetrofit, and a Retrofit is what
 * CaptionModule_ProvideCaptionServiceFactory consumes.
 */
package com.evbedex.babyandlittlegirls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class CaptionModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Provides the client and is asked once per get() call.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public CaptionModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // There is no memoization, so two get() calls invoke provideRetrofit twice.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static CaptionModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CaptionModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    // A null result throws NullPointerException instead of reaching the service factory.
    return Preconditions.checkNotNullFromProvides(CaptionModule.INSTANCE.provideRetrofit(client));
  }
}

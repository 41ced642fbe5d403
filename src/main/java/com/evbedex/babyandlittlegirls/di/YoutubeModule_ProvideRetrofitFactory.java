/*
 * Builds a Retrofit instance from an OkHttpClient through YoutubeModule.INSTANCE.provideRetrofit.
 * The client type is what the OkHttp factory returns, and Retrofit is the type the service factory
 * takes.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class YoutubeModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read at every get(), so this factory never holds a client of its own.
   */
  public final Provider<OkHttpClient> clientProvider;

  public YoutubeModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get());
  }

  public static YoutubeModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new YoutubeModule_ProvideRetrofitFactory(clientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(YoutubeModule.INSTANCE.provideRetrofit(client));
  }
}

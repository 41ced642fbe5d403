/*
 * Wraps an OkHttpClient into a Retrofit for Dagger by calling
 * MemberModule.INSTANCE.provideRetrofit, and refuses a null result. It takes the output type of
 * MemberModule_ProvideOkHttpFactory and yields the input type of
 * MemberModule_ProvideMemberApiServiceFactory.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Resolving the client lazily lets the whole OkHttp setup wait until a Retrofit is first asked
  // for.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public MemberModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Nothing is cached here: each call runs provideRetrofit again with whatever client the provider
  // returns.
  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static MemberModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MemberModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null.
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}

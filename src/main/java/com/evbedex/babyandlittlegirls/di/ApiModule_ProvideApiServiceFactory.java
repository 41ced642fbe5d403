/*
 * Supplies an ApiService to the dependency graph by taking a Retrofit from its provider and
 * handing it to ApiModule.INSTANCE.provideApiService.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.service.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  /**
   * The factory does not hold a Retrofit; get() asks this provider for one on every call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // No caching here, so provideApiService runs on each call, and reuse of one service has to
    // come from scoping outside this class.
    return provideApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null ApiService.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService(retrofit));
  }
}

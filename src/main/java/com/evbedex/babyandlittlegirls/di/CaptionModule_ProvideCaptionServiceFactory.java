/*
 * Supplies a CaptionService from a Retrofit taken through its provider, delegating to
 * CaptionModule.INSTANCE.provideCaptionService. CaptionModule and ApiModule both provide a
 * Retrofit, and the Named qualifier metadata on these factories is what lets the component tell
 * such same-typed bindings apart.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.caption.CaptionService;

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
public final class CaptionModule_ProvideCaptionServiceFactory implements Factory<CaptionService> {
  public final Provider<Retrofit> retrofitProvider;

  public CaptionModule_ProvideCaptionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptionService get() {
    // Each call fetches a Retrofit and builds the service again, because the factory does no
    // caching.
    return provideCaptionService(retrofitProvider.get());
  }

  public static CaptionModule_ProvideCaptionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CaptionModule_ProvideCaptionServiceFactory(retrofitProvider);
  }

  public static CaptionService provideCaptionService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CaptionModule.INSTANCE.provideCaptionService(retrofit));
  }
}

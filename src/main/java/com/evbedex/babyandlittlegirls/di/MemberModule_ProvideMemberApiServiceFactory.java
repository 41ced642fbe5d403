/*
 * Turns a Retrofit into the MemberApiService interface for Dagger. get() takes Retrofit from
 * retrofitProvider and hands it to MemberModule.INSTANCE.provideMemberApiService, and a null
 * result is refused. Retrofit is the type built by MemberModule_ProvideRetrofitFactory, so this is
 * the last step of the OkHttp, Retrofit, service chain in this module.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.service.MemberApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideMemberApiServiceFactory implements Factory<MemberApiService> {
  // Held rather than resolved in the constructor, so Retrofit is only built when a service is
  // actually requested.
  public final Provider<Retrofit> retrofitProvider;

  public MemberModule_ProvideMemberApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Retrofit is requested on every call, so how often it is rebuilt depends on the scoping the
  // provider applies.
  @Override
  public MemberApiService get() {
    return provideMemberApiService(retrofitProvider.get());
  }

  public static MemberModule_ProvideMemberApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MemberModule_ProvideMemberApiServiceFactory(retrofitProvider);
  }

  // A null from the module method becomes a NullPointerException here instead of being injected.
  public static MemberApiService provideMemberApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideMemberApiService(retrofit));
  }
}

/*
 * Builds the HandshakeCertificates binding from the application Context, leaving construction to
 * ApiModule.INSTANCE.provideHandshakeCertificate.
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.tls.HandshakeCertificates;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideHandshakeCertificateFactory implements Factory<HandshakeCertificates> {
  // Supplies the Context that provideHandshakeCertificate reads, and it is queried again on each
  // get().
  public final Provider<Context> contextProvider;

  public ApiModule_ProvideHandshakeCertificateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HandshakeCertificates get() {
    // Each call reads the context again and asks the module for certificates again, because
    // nothing is cached inside this factory.
    return provideHandshakeCertificate(contextProvider.get());
  }

  public static ApiModule_ProvideHandshakeCertificateFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideHandshakeCertificateFactory(contextProvider);
  }

  public static HandshakeCertificates provideHandshakeCertificate(Context context) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // passed on to the OkHttp client factory.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHandshakeCertificate(context));
  }
}

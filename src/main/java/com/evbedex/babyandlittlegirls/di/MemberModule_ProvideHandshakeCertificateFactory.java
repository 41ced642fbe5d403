/*
 * Builds okhttp HandshakeCertificates for Dagger from an application Context. get() pulls the
 * Context from contextProvider and passes it to MemberModule.INSTANCE.provideHandshakeCertificate,
 * which must not return null. HandshakeCertificates is also the type that
 * MemberModule_ProvideOkHttpFactory takes as input.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideHandshakeCertificateFactory implements Factory<HandshakeCertificates> {
  // The Context is resolved again on each get(); the factory never stores one itself.
  public final Provider<Context> contextProvider;

  public MemberModule_ProvideHandshakeCertificateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // No caching happens here, so each call builds new certificates from the module method.
  @Override
  public HandshakeCertificates get() {
    return provideHandshakeCertificate(contextProvider.get());
  }

  public static MemberModule_ProvideHandshakeCertificateFactory create(
      Provider<Context> contextProvider) {
    return new MemberModule_ProvideHandshakeCertificateFactory(contextProvider);
  }

  // Static path for callers that already hold a Context. checkNotNullFromProvides throws
  // NullPointerException if the module method returns null.
  public static HandshakeCertificates provideHandshakeCertificate(Context context) {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideHandshakeCertificate(context));
  }
}

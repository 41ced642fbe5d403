/*
 * Assembles an OkHttpClient for Dagger from a logging interceptor and handshake certificates.
 * These are the outputs of MemberModule_ProvideHttpLoggingFactory and
 * MemberModule_ProvideHandshakeCertificateFactory. get() resolves both providers and forwards them
 * to MemberModule.INSTANCE.provideOkHttp, which must not return null. The client is the input type
 * of MemberModule_ProvideRetrofitFactory.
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
import okhttp3.tls.HandshakeCertificates;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public final Provider<HandshakeCertificates> certificatesProvider;

  // The constructor and create() take the providers in the same order as provideOkHttp takes its
  // parameters.
  public MemberModule_ProvideOkHttpFactory(Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<HandshakeCertificates> certificatesProvider) {
    this.interceptorProvider = interceptorProvider;
    this.certificatesProvider = certificatesProvider;
  }

  // Java evaluates arguments left to right, so the interceptor is resolved first; if it throws,
  // the certificates are never requested.
  @Override
  public OkHttpClient get() {
    return provideOkHttp(interceptorProvider.get(), certificatesProvider.get());
  }

  public static MemberModule_ProvideOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<HandshakeCertificates> certificatesProvider) {
    return new MemberModule_ProvideOkHttpFactory(interceptorProvider, certificatesProvider);
  }

  // Static path for callers that already hold both objects; it performs no provider lookup.
  public static OkHttpClient provideOkHttp(HttpLoggingInterceptor interceptor,
      HandshakeCertificates certificates) {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideOkHttp(interceptor, certificates));
  }
}

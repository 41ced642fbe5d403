/*
 * Assembles the OkHttpClient binding from two inputs, a logging interceptor and a set of handshake
 * certificates, and passes both to ApiModule.INSTANCE.provideOkHttp. Each input comes from its own
 * provider, so this factory sits between the logging and certificate factories and
 * ApiModule_ProvideRetrofitFactory, which consumes an OkHttpClient.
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

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Source of the interceptor, queried once per get().
   */
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public final Provider<HandshakeCertificates> certificatesProvider;

  public ApiModule_ProvideOkHttpFactory(Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<HandshakeCertificates> certificatesProvider) {
    this.interceptorProvider = interceptorProvider;
    this.certificatesProvider = certificatesProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the certificates because Java evaluates arguments left to
    // right, and a failure in either provider aborts the build.
    return provideOkHttp(interceptorProvider.get(), certificatesProvider.get());
  }

  public static ApiModule_ProvideOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<HandshakeCertificates> certificatesProvider) {
    return new ApiModule_ProvideOkHttpFactory(interceptorProvider, certificatesProvider);
  }

  public static OkHttpClient provideOkHttp(HttpLoggingInterceptor interceptor,
      HandshakeCertificates certificates) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttp(interceptor, certificates));
  }
}

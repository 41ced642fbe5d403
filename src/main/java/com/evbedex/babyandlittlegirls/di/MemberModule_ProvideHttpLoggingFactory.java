/*
 * Supplies the HttpLoggingInterceptor that MemberModule_ProvideOkHttpFactory takes as input,
 * created by MemberModule.INSTANCE.provideHttpLogging() and checked for null.
 */
package com.evbedex.babyandlittlegirls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  // Each call yields a new interceptor from the module; this class keeps none.
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLogging();
  }

  // With no dependencies there is nothing to hold, so the instance stored in
  // MemberHttpLoggingHolder is returned rather than a new one.
  public static MemberModule_ProvideHttpLoggingFactory create() {
    return MemberHttpLoggingHolder.memberHttpLoggingFactory;
  }

  public static HttpLoggingInterceptor provideHttpLogging() {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideHttpLogging());
  }
}

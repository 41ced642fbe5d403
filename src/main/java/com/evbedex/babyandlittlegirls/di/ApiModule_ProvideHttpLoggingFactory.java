/*
 * Provides an HttpLoggingInterceptor from ApiModule.INSTANCE.provideHttpLogging, which takes no
 * inputs, so the factory has no fields.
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
public final class ApiModule_ProvideHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module method on every call, so any reuse depends on the module or on scoping
    // outside this class.
    return provideHttpLogging();
  }

  public static ApiModule_ProvideHttpLoggingFactory create() {
    // Returns the instance held in ApiHttpLoggingHolder instead of constructing one, which works
    // because this factory has no state.
    return ApiHttpLoggingHolder.apiHttpLoggingFactory;
  }

  public static HttpLoggingInterceptor provideHttpLogging() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpLogging());
  }
}

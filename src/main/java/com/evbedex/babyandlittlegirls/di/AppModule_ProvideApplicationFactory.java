/*
 * Exposes the App instance to the graph by passing the application-qualified Context to
 * AppModule.INSTANCE.provideApplication.
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import com.evbedex.babyandlittlegirls.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideApplicationFactory implements Factory<App> {
  /**
   * Supplies the Context that is handed to provideApplication on every get().
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public App get() {
    // Nothing is stored, so each call repeats the module call, and single-instance behavior relies
    // on scoping applied outside this class.
    return provideApplication(contextProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationFactory(contextProvider);
  }

  public static App provideApplication(Context context) {
    // A null App from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplication(context));
  }
}

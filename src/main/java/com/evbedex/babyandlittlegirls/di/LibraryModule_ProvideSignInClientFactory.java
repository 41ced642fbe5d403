/*
 * Creates a SignInClient from a Context through LibraryModule's provideSignInClient, reading the
 * Context from the held provider inside get(). Each call repeats both steps, since no client is
 * kept.
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryModule_ProvideSignInClientFactory implements Factory<SignInClient> {
  public final Provider<Context> contextProvider;

  public LibraryModule_ProvideSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    return provideSignInClient(contextProvider.get());
  }

  public static LibraryModule_ProvideSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideSignInClientFactory(contextProvider);
  }

  public static SignInClient provideSignInClient(Context context) {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideSignInClient(context));
  }
}

/*
 * Builds GoogleAuthClient objects for dependency injection. It pulls a SignInClient from a
 * Provider only when get() runs. create() and the constructor just store that Provider, and
 * newInstance() skips it.
 */
package com.evbedex.babyandlittlegirls.domain.google;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleAuthClient_Factory implements Factory<GoogleAuthClient> {
  /**
   * Held for the factory's lifetime. A null Provider fails only later, with a NullPointerException
   * inside get().
   */
  public final Provider<SignInClient> signInClientProvider;

  public GoogleAuthClient_Factory(Provider<SignInClient> signInClientProvider) {
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public GoogleAuthClient get() {
    return newInstance(signInClientProvider.get());
  }

  public static GoogleAuthClient_Factory create(Provider<SignInClient> signInClientProvider) {
    return new GoogleAuthClient_Factory(signInClientProvider);
  }

  public static GoogleAuthClient newInstance(SignInClient signInClient) {
    return new GoogleAuthClient(signInClient);
  }
}

/*
 * Wraps a SignInClient into a GoogleAuthClient: get() takes the client from the held provider and
 * passes it to LibraryModule's provideGoogleAuthClient. Nothing is stored between calls, so each
 * get() asks for a SignInClient again and reruns the module method.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.google.GoogleAuthClient;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryModule_ProvideGoogleAuthClientFactory implements Factory<GoogleAuthClient> {
  // Kept unresolved, so no SignInClient is requested until get() is called.
  public final Provider<SignInClient> signInClientProvider;

  public LibraryModule_ProvideGoogleAuthClientFactory(
      Provider<SignInClient> signInClientProvider) {
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public GoogleAuthClient get() {
    return provideGoogleAuthClient(signInClientProvider.get());
  }

  public static LibraryModule_ProvideGoogleAuthClientFactory create(
      Provider<SignInClient> signInClientProvider) {
    return new LibraryModule_ProvideGoogleAuthClientFactory(signInClientProvider);
  }

  public static GoogleAuthClient provideGoogleAuthClient(SignInClient signInClient) {
    // Throws NullPointerException when the module returns null, so dependents never see a null
    // auth client.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideGoogleAuthClient(signInClient));
  }
}

// Stand-in for play-services-auth SignInCredential: the Google ID token of the chosen account.
package com.google.android.gms.auth.api.identity;

public final class SignInCredential {
  private final String googleIdToken;

  SignInCredential(String googleIdToken) {
    this.googleIdToken = googleIdToken;
  }

  public String getGoogleIdToken() {
    return googleIdToken;
  }
}

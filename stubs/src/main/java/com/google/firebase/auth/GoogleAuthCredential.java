// Stand-in for firebase-auth GoogleAuthCredential: holds the Google ID token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
  final String idToken;
  final String accessToken;

  GoogleAuthCredential(String idToken, String accessToken) {
    this.idToken = idToken;
    this.accessToken = accessToken;
  }

  @Override
  public String getProvider() {
    return GoogleAuthProvider.PROVIDER_ID;
  }
}

// Stand-in for firebase-auth GoogleAuthCredential: holds the Google ID token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
  final String idToken;

  GoogleAuthCredential(String idToken) {
    this.idToken = idToken;
  }
}

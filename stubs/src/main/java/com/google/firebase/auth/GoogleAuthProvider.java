// Stand-in for firebase-auth GoogleAuthProvider.
package com.google.firebase.auth;

public class GoogleAuthProvider {
  public static AuthCredential getCredential(String idToken, String accessToken) {
    // accessToken is dropped.
    return new GoogleAuthCredential(idToken);
  }
}

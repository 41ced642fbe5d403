// Stand-in for firebase-auth AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
}

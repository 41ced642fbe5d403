// Stand-in for firebase-auth AuthResult.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
  @Nullable
  FirebaseUser getUser();
}

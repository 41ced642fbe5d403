// Stand-in for firebase-auth FirebaseUser: the signed-in account's e-mail, name and photo.
package com.google.firebase.auth;

import android.net.Uri;
import androidx.annotation.Nullable;

public class FirebaseUser {
  private final String email;
  private final String displayName;
  private final Uri photoUrl;

  FirebaseUser(String email, String displayName, Uri photoUrl) {
    this.email = email;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  public Uri getPhotoUrl() {
    return photoUrl;
  }
}

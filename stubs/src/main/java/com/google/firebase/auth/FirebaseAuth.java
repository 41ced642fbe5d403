// Stand-in for firebase-auth FirebaseAuth: signs in with the claims of a Google ID token, no server.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import org.json.JSONObject;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    try {
      String[] parts = ((GoogleAuthCredential) credential).idToken.split("\\.");
      JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE)));
      String picture = claims.optString("picture", null);
      FirebaseUser user = new FirebaseUser(claims.optString("email", null),
          claims.optString("name", null), picture == null ? null : Uri.parse(picture));
      return Tasks.forResult(() -> user);
    } catch (Exception e) {
      return Tasks.forException(new FirebaseException("The supplied auth credential is malformed: " + e));
    }
  }

  /**
   * Does nothing in this stub; the real method clears the current user.
   */
  public void signOut() {
  }
}

// Stand-in for play-services-auth SignInClient: the account comes from the Java system properties
// signin.account.name / signin.account.email (signin.account.photo optional); none set = no account.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInClient {
  static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN";
  static final String EXTRA_ID_TOKEN = "sign_in_credential_id_token";

  private final Context context;

  SignInClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** Fails like a device without a Google account when no account is set. */
  public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
    String name = System.getProperty("signin.account.name");
    String email = System.getProperty("signin.account.email");
    if (email == null || email.isEmpty()) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED,
          "Cannot find a matching credential.")));
    }
    // The account chooser answers with this intent; it carries the credential for that account.
    Intent intent = new Intent(ACTION_SIGN_IN)
        .setPackage(context.getPackageName())
        .putExtra(EXTRA_ID_TOKEN, idToken(request, name, email, System.getProperty("signin.account.photo")));
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    return Tasks.forResult(new BeginSignInResult(pendingIntent));
  }

  public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
    String token = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
    if (token == null) {
      throw new ApiException(new Status(CommonStatusCodes.CANCELED));
    }
    return new SignInCredential(token);
  }

  /**
   * Completes at once and clears nothing in this stub.
   */
  public Task<Void> signOut() {
    return Tasks.forResult(null);
  }

  /** An unsigned JWT with the claims a Google ID token carries. */
  private static String idToken(BeginSignInRequest request, String name, String email, String photo) {
    try {
      // Unlike a real Google ID token, these claims have no iat or exp, and the subject is the hex
      // String hash of the email, so two emails with equal hash codes get the same sub.
      JSONObject claims = new JSONObject()
          .put("iss", "https://accounts.google.com")
          .put("aud", request.getGoogleIdTokenRequestOptions().getServerClientId())
          .put("sub", Integer.toHexString(email.hashCode()))
          .put("email", email)
          .put("name", name == null ? "" : name)
          .put("picture", photo);
      return encode("{\"alg\":\"none\"}") + "." + encode(claims.toString()) + ".";
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String encode(String s) {
    return Base64.encodeToString(s.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}

/*
 * Runs Google one-tap sign-in and hands its result to Firebase Auth. signIn builds the request and
 * returns an IntentSender that the caller must launch. The Intent that comes back from that launch
 * goes to signInWithIntent. It trades the Google ID token for a Firebase credential and maps the
 * Firebase user into a SignInResult. signOut ends both the one-tap and the Firebase sessions.
 */
package com.evbedex.babyandlittlegirls.domain.google

import android.content.Intent
import android.content.IntentSender
import android.util.Log
import com.evbedex.babyandlittlegirls.domain.common.SignInResult
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class GoogleAuthClient @Inject constructor(private val onTapClient: SignInClient) {

    private val auth = Firebase.auth

    suspend fun signIn(): IntentSender? {
        // Any failure in beginSignIn, such as no usable account, is logged and becomes null, so
        // callers get null and never an exception.
        val result: BeginSignInResult? = try {
            // With authorized-account filtering off, accounts not yet used with the app are
            // offered too, and auto-select lets a single matching credential skip the chooser.
            val signInRequest = BeginSignInRequest.Builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.Builder()
                        .setSupported(true)
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId(
                            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
                        )
                        .build()
                )
                .setAutoSelectEnabled(true)
                .build()
            onTapClient.beginSignIn(signInRequest).await()
        } catch (e: Exception) {
            Log.i(GoogleAuthClient::class.java.name, "signIn: ${e.message}")
            null
        }
        return result?.pendingIntent?.intentSender
    }

    suspend fun signInWithIntent(intent: Intent): SignInResult {
        // This read is outside the try, so an exception from a bad or cancelled intent goes to the
        // caller instead of becoming an error result.
        val credential = onTapClient.getSignInCredentialFromIntent(intent)
        val googleCredentials = GoogleAuthProvider
            .getCredential(credential.googleIdToken, null)

        return try {
            val user = auth.signInWithCredential(googleCredentials).await().user
            SignInResult(
                data = user?.run {
                    AppUser(
                        id = 1,
                        name = displayName ?: "",
                        email = email ?: "",
                        photo = photoUrl?.toString() ?: "",
                        token = "",
                        isSubscription = false
                    )
                },
                errorMessage = null
            )
        } catch (e: Exception) {
            SignInResult(errorMessage = e.message, data = null)
        }
    }

    suspend fun signOut() {
        // A one-tap sign-out failure is logged; the Firebase session ends either way.
        try {
            onTapClient.signOut().await()
        } catch (e: Exception) {
            Log.d("GoogleAuthClient", "signOut: ${e.message}")
        } finally {
            auth.signOut()
        }
    }
}

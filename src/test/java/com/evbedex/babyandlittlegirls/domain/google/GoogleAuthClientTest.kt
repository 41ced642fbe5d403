package com.evbedex.babyandlittlegirls.domain.google

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAuthClientTest {
    private val signInClient = Identity.getSignInClient(ApplicationProvider.getApplicationContext<Application>())

    /**
     * System properties live for the whole JVM, so an account set here would reach the next test.
     */
    @After
    fun clearAccount() {
        System.clearProperty("signin.account.name")
        System.clearProperty("signin.account.email")
        System.clearProperty("signin.account.photo")
    }

    /** With no account on the device the one-tap start fails, and signIn gives null, not a crash. */
    @Test
    fun signInWithoutAnAccountGivesNull() = runBlocking {
        assertNull(GoogleAuthClient(signInClient).signIn())
    }

    /** The chosen account becomes a new, unsubscribed AppUser with its name, e-mail and photo. */
    @Test
    fun signInWithIntentGivesTheAccountAsAppUser() = runBlocking {
        System.setProperty("signin.account.name", "Ann")
        System.setProperty("signin.account.email", "ann@example.com")
        System.setProperty("signin.account.photo", "http://127.0.0.1/ann.png")
        // The stand-in's account chooser answers with the intent it was started with.
        val chooser = signInClient.beginSignIn(BeginSignInRequest.Builder().build()).await().pendingIntent
        // signInWithIntent reads the account from this intent, so no chooser activity has to be
        // started.
        val result = GoogleAuthClient(signInClient).signInWithIntent(shadowOf(chooser).savedIntent)
        assertEquals(AppUser(1, "Ann", "ann@example.com", "http://127.0.0.1/ann.png", "", false), result.data)
    }
}

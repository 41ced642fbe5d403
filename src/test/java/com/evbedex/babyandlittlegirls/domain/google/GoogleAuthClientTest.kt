package com.evbedex.babyandlittlegirls.domain.google

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAuthClientTest {

    /** With no account on the device the one-tap start fails, and signIn gives null, not a crash. */
    @Test
    fun signInWithoutAnAccountGivesNull() = runBlocking {
        System.clearProperty("signin.account.email")
        val client = GoogleAuthClient(Identity.getSignInClient(ApplicationProvider.getApplicationContext<Application>()))
        assertNull(client.signIn())
    }
}

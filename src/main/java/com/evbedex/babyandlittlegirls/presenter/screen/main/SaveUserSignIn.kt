/*
 * Saves the signed-in user, pauses two seconds, then launches the purchase flow on the given
 * activity.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.app.Activity
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun MainViewModel.saveUserSignIn(
    user: AppUser, activity: Activity
) {
    mainRepository.saveUserData(user = user)
    delay(duration = 2.seconds)
    launchPurchase(activity = activity)
}

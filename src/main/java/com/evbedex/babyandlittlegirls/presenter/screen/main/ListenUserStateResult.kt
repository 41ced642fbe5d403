/*
 * Chooses ad handling by subscription status, then publishes the user.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser

internal suspend fun MainViewModel.listenUserStateResult(user: AppUser?) {
    // A missing user and a non-subscriber both get ads initialized.
    if (user == null) {
        initAdmobData()
    } else if (user.isSubscription) {
        clearAllAds()
    } else {
        initAdmobData()
    }
    userStateState.emit(user)

}

/*
 * Keeps the splash screen visible while the main view model's splash-loading state is true,
 * reading that state again each time shouldKeepOnScreen is polled.
 */
package com.evbedex.babyandlittlegirls.presenter;

import androidx.core.splashscreen.SplashScreen;

public final class SplashKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;

    public SplashKeepOnScreenCondition(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return this.activity.getMainViewModel().isSplashLoading().getValue().booleanValue();
    }
}

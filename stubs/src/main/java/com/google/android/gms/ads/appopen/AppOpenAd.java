// Stand-in for play-services-ads AppOpenAd: loads at once; show() reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}

  private FullScreenContentCallback fullScreenContentCallback;

  private AppOpenAd() {
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      AppOpenAdLoadCallback loadCallback) {
    // Never calls onAdFailedToLoad here, unlike the SDK, whose network load can fail.
    loadCallback.onAdLoaded(new AppOpenAd());
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  public void show(Activity activity) {
    FullScreenContentCallback callback = fullScreenContentCallback;
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
      callback.onAdDismissedFullScreenContent();
    }
  }
}

// Stand-in for play-services-ads AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(LoadAdError adError) {}

  public void onAdLoaded() {}
}

// Stand-in for play-services-ads AdLoader: each load answers at once with a placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
  private final String adUnitId;
  private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    this.adUnitId = builder.adUnitId;
    this.nativeAdListener = builder.nativeAdListener;
    this.adListener = builder.adListener;
  }

  public void loadAd(AdRequest adRequest) {
    if (nativeAdListener != null) {
      nativeAdListener.onNativeAdLoaded(
          new NativeAd("Placeholder ad", "A plain stand-in ad for the ad unit " + adUnitId + "."));
    }
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  public static class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.nativeAdListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    /**
     * The stub drops these options; the real builder applies them, such as the media aspect ratio,
     * to each native ad it loads.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}

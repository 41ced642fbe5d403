// Stand-in for play-services-ads NativeAdOptions.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

  private NativeAdOptions() {
  }

  public static final class Builder {
    /**
     * The stub ignores this ratio.
     */
    public Builder setMediaAspectRatio(int mediaAspectRatio) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}

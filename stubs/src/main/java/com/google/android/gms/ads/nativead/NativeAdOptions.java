// Stand-in for play-services-ads NativeAdOptions.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  public static final int NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4;

  private final int mediaAspectRatio;

  private NativeAdOptions(int mediaAspectRatio) {
    this.mediaAspectRatio = mediaAspectRatio;
  }

  public int getMediaAspectRatio() {
    return mediaAspectRatio;
  }

  public static final class Builder {
    private int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;

    public Builder setMediaAspectRatio(int mediaAspectRatio) {
      this.mediaAspectRatio = mediaAspectRatio;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(mediaAspectRatio);
    }
  }
}

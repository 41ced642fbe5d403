// Stand-in for play-services-ads NativeAd: a placeholder with a headline and body text, no other assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public class NativeAd {
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  public abstract static class Image {
    @Nullable
    public abstract Drawable getDrawable();
  }

  private final String headline;
  private final String body;
  private boolean destroyed;

  public NativeAd(String headline, String body) {
    this.headline = headline;
    this.body = body;
  }

  @Nullable
  public String getHeadline() {
    return destroyed ? null : headline;
  }

  @Nullable
  public String getBody() {
    return destroyed ? null : body;
  }

  @Nullable
  public String getCallToAction() {
    return null;
  }

  @Nullable
  public Image getIcon() {
    return null;
  }

  @Nullable
  public String getAdvertiser() {
    return null;
  }

  @Nullable
  public Double getStarRating() {
    return null;
  }

  @Nullable
  public String getPrice() {
    return null;
  }

  @Nullable
  public String getStore() {
    return null;
  }

  public void destroy() {
    destroyed = true;
  }
}

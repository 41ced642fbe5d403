// Stand-in for play-services-ads NativeAdView: a FrameLayout that takes the ad's asset views and keeps
// none (its layout shows the "Ad" badge; its MediaView shows the solid "Ad" box).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {}

  public void setBodyView(View view) {}

  public void setCallToActionView(View view) {}

  public void setIconView(View view) {}

  public void setAdvertiserView(View view) {}

  public void setStarRatingView(View view) {}

  public void setPriceView(View view) {}

  public void setStoreView(View view) {}

  public void setMediaView(MediaView view) {}

  public void setNativeAd(NativeAd ad) {}
}

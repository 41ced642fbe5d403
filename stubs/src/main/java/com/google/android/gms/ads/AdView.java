// Stand-in for play-services-ads AdView: a FrameLayout that loads at once a solid box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  // AdmobManager assigns adUnitId and adListener as Kotlin properties, which need these getters.
  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  /**
   * Answers before this returns; the SDK loads over the network and calls onAdLoaded later.
   */
  public void loadAd(AdRequest adRequest) {
    if (adSize == null || adUnitId == null) {
      throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
    }
    removeAllViews();
    addView(placeholder(getContext()),
        new LayoutParams(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()), Gravity.CENTER));
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  /** The solid box with the word "Ad" that every stand-in ad view shows. */
  public static TextView placeholder(Context context) {
    TextView box = new TextView(context);
    box.setText("Ad");
    box.setGravity(Gravity.CENTER);
    box.setTextColor(Color.WHITE);
    box.setBackgroundColor(Color.GRAY);
    return box;
  }
}

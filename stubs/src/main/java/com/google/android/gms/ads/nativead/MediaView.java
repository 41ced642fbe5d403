// Stand-in for play-services-ads MediaView: a FrameLayout showing a solid box with the word "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdView;

public class MediaView extends android.widget.FrameLayout {
  public MediaView(Context context) {
    this(context, null);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    addView(AdView.placeholder(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }
}

// Stand-in for play-services-ads LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}

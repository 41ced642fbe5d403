// Stand-in for play-services-ads AdError.
package com.google.android.gms.ads;

public class AdError {
}

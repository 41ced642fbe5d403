// Stand-in for play-services-ads AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {
  }

  public static class Builder {
    /**
     * The stub ignores this timeout.
     */
    public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}

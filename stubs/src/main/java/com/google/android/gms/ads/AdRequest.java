// Stand-in for play-services-ads AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
  private final int httpTimeoutMillis;

  private AdRequest(int httpTimeoutMillis) {
    this.httpTimeoutMillis = httpTimeoutMillis;
  }

  public int getHttpTimeoutMillis() {
    return httpTimeoutMillis;
  }

  public static class Builder {
    private int httpTimeoutMillis = 60000;

    public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
      this.httpTimeoutMillis = httpTimeoutMillis;
      return this;
    }

    public AdRequest build() {
      return new AdRequest(httpTimeoutMillis);
    }
  }
}

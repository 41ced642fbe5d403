// Stand-in for play-services-auth BeginSignInRequest and its builders (the members the app calls).
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {
  private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;

  private BeginSignInRequest(GoogleIdTokenRequestOptions options) {
    this.googleIdTokenRequestOptions = options;
  }

  public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
    return googleIdTokenRequestOptions;
  }

  public static final class Builder {
    private GoogleIdTokenRequestOptions options = new GoogleIdTokenRequestOptions.Builder().build();

    public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
      this.options = options;
      return this;
    }

    /**
     * Ignored in this stub; the real request keeps the flag.
     */
    public Builder setAutoSelectEnabled(boolean enabled) {
      return this;
    }

    public BeginSignInRequest build() {
      return new BeginSignInRequest(options);
    }
  }

  public static final class GoogleIdTokenRequestOptions {
    private final String serverClientId;

    private GoogleIdTokenRequestOptions(String serverClientId) {
      this.serverClientId = serverClientId;
    }

    public String getServerClientId() {
      return serverClientId;
    }

    public static final class Builder {
      private String serverClientId;

      /**
       * Ignored here, as is the filter flag below; the real builder keeps both.
       */
      public Builder setSupported(boolean supported) {
        return this;
      }

      public Builder setFilterByAuthorizedAccounts(boolean filter) {
        return this;
      }

      public Builder setServerClientId(String serverClientId) {
        this.serverClientId = serverClientId;
        return this;
      }

      public GoogleIdTokenRequestOptions build() {
        return new GoogleIdTokenRequestOptions(serverClientId);
      }
    }
  }
}

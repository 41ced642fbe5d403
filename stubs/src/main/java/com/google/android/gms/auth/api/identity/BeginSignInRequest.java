// Stand-in for play-services-auth BeginSignInRequest and its builders (the members the app calls).
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {
  private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
  private final boolean autoSelectEnabled;

  private BeginSignInRequest(GoogleIdTokenRequestOptions options, boolean autoSelectEnabled) {
    this.googleIdTokenRequestOptions = options;
    this.autoSelectEnabled = autoSelectEnabled;
  }

  public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
    return googleIdTokenRequestOptions;
  }

  public boolean isAutoSelectEnabled() {
    return autoSelectEnabled;
  }

  public static final class Builder {
    private GoogleIdTokenRequestOptions options = new GoogleIdTokenRequestOptions.Builder().build();
    private boolean autoSelectEnabled;

    public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
      this.options = options;
      return this;
    }

    public Builder setAutoSelectEnabled(boolean enabled) {
      this.autoSelectEnabled = enabled;
      return this;
    }

    public BeginSignInRequest build() {
      return new BeginSignInRequest(options, autoSelectEnabled);
    }
  }

  public static final class GoogleIdTokenRequestOptions {
    private final boolean supported;
    private final boolean filterByAuthorizedAccounts;
    private final String serverClientId;

    private GoogleIdTokenRequestOptions(boolean supported, boolean filter, String serverClientId) {
      this.supported = supported;
      this.filterByAuthorizedAccounts = filter;
      this.serverClientId = serverClientId;
    }

    public boolean isSupported() {
      return supported;
    }

    public boolean filterByAuthorizedAccounts() {
      return filterByAuthorizedAccounts;
    }

    public String getServerClientId() {
      return serverClientId;
    }

    public static final class Builder {
      private boolean supported;
      private boolean filterByAuthorizedAccounts = true;
      private String serverClientId;

      public Builder setSupported(boolean supported) {
        this.supported = supported;
        return this;
      }

      public Builder setFilterByAuthorizedAccounts(boolean filter) {
        this.filterByAuthorizedAccounts = filter;
        return this;
      }

      public Builder setServerClientId(String serverClientId) {
        this.serverClientId = serverClientId;
        return this;
      }

      public GoogleIdTokenRequestOptions build() {
        return new GoogleIdTokenRequestOptions(supported, filterByAuthorizedAccounts, serverClientId);
      }
    }
  }
}

// Stand-in for play-services-auth BeginSignInResult: the PendingIntent of the account chooser.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class BeginSignInResult {
  private final PendingIntent pendingIntent;

  public BeginSignInResult(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  public PendingIntent getPendingIntent() {
    return pendingIntent;
  }
}

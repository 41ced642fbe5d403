// Stand-in for Play Billing Purchase, read from the purchase JSON as Play sends it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  public @interface PurchaseState {
    int PURCHASED = 1;
    int PENDING = 2;
  }

  private final JSONObject json;

  /**
   * The signature is ignored. Play Billing keeps it.
   */
  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  public String getPurchaseToken() {
    return json.optString("token", json.optString("purchaseToken"));
  }

  /** The JSON state 4 is pending; any other is purchased. */
  public int getPurchaseState() {
    return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
  }
}

// Stand-in for Play Billing BillingClient: connects at once, offers each queried subscription with a
// price (system property billing.subscription.price), and answers unpaid: a purchase flow ends
// USER_CANCELED unless a test has set a purchase with setPurchaseForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
  public @interface BillingResponseCode {
    int SERVICE_DISCONNECTED = -1;
    int OK = 0;
    int USER_CANCELED = 1;
  }

  public @interface ProductType {
    String SUBS = "subs";
  }

  private static Purchase testPurchase;

  private final PurchasesUpdatedListener listener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  /** Only tests call this: the next purchase flow ends with this purchase (null: none). */
  public static void setPurchaseForTest(@Nullable Purchase purchase) {
    testPurchase = purchase;
  }

  public void startConnection(BillingClientStateListener stateListener) {
    ready = true;
    stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
  }

  public void endConnection() {
    ready = false;
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) {
      return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }
    Purchase purchase = testPurchase;
    testPurchase = null;
    // The purchase screen reports back later on the main thread.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (purchase == null) {
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
      } else {
        listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
            new ArrayList<>(Collections.singletonList(purchase)));
      }
    });
    return result(BillingResponseCode.OK, "");
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener responseListener) {
    if (!ready) {
      responseListener.onProductDetailsResponse(
          result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected."), new ArrayList<>());
      return;
    }
    String price = System.getProperty("billing.subscription.price", "$2.99");
    List<ProductDetails> details = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : params.getProductList()) {
      if (ProductType.SUBS.equals(product.getProductType())) {
        details.add(new ProductDetails(product.getProductId(), price));
      }
    }
    responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details);
  }

  private static BillingResult result(int code, String message) {
    return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Here this does nothing, and build does not require it. Play Billing's build throws unless it
     * was called.
     */
    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      if (listener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
      return new BillingClient(listener);
    }
  }
}

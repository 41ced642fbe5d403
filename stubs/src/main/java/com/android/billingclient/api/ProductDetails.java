// Stand-in for Play Billing ProductDetails: one monthly offer with one pricing phase.
package com.android.billingclient.api;

import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String productId, String formattedPrice) {
    this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(
        productId + ":monthly", new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)))));
  }

  /**
   * Never null in this stub. Play Billing returns null for one-time products.
   */
  @Nullable
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;
    private final PricingPhases pricingPhases;

    SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
      this.offerToken = offerToken;
      this.pricingPhases = pricingPhases;
    }

    public String getOfferToken() {
      return offerToken;
    }

    public PricingPhases getPricingPhases() {
      return pricingPhases;
    }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> pricingPhaseList;

    PricingPhases(List<PricingPhase> pricingPhaseList) {
      this.pricingPhaseList = pricingPhaseList;
    }

    public List<PricingPhase> getPricingPhaseList() {
      return pricingPhaseList;
    }
  }

  public static final class PricingPhase {
    private final String formattedPrice;

    PricingPhase(String formattedPrice) {
      this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }
  }
}

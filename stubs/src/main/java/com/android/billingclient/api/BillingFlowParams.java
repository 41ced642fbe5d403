// Stand-in for Play Billing BillingFlowParams and its builders: the purchase flow reads none of
// their values, so only the product list's presence is checked.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
  private BillingFlowParams() {
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<ProductDetailsParams> productDetailsParamsList;

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.productDetailsParamsList = list;
      return this;
    }

    /**
     * These setters drop their argument. Play Billing keeps each value in the built params.
     */
    public Builder setIsOfferPersonalized(boolean isOfferPersonalized) {
      return this;
    }

    public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
      return this;
    }

    public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
      return this;
    }

    public BillingFlowParams build() {
      if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
        throw new IllegalArgumentException("Details of the products must be provided.");
      }
      return new BillingFlowParams();
    }
  }

  public static final class ProductDetailsParams {
    private ProductDetailsParams() {
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      public Builder setProductDetails(ProductDetails productDetails) {
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        return this;
      }

      public ProductDetailsParams build() {
        return new ProductDetailsParams();
      }
    }
  }
}

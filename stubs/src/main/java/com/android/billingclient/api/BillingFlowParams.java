// Stand-in for Play Billing BillingFlowParams and its builders.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
  private final List<ProductDetailsParams> productDetailsParamsList;
  private final String obfuscatedAccountId;
  private final String obfuscatedProfileId;
  private final boolean isOfferPersonalized;

  private BillingFlowParams(Builder b) {
    this.productDetailsParamsList = b.productDetailsParamsList;
    this.obfuscatedAccountId = b.obfuscatedAccountId;
    this.obfuscatedProfileId = b.obfuscatedProfileId;
    this.isOfferPersonalized = b.isOfferPersonalized;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<ProductDetailsParams> productDetailsParamsList;
    private String obfuscatedAccountId;
    private String obfuscatedProfileId;
    private boolean isOfferPersonalized;

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.productDetailsParamsList = list;
      return this;
    }

    public Builder setIsOfferPersonalized(boolean isOfferPersonalized) {
      this.isOfferPersonalized = isOfferPersonalized;
      return this;
    }

    public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
      this.obfuscatedAccountId = obfuscatedAccountId;
      return this;
    }

    public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
      this.obfuscatedProfileId = obfuscatedProfileId;
      return this;
    }

    public BillingFlowParams build() {
      if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
        throw new IllegalArgumentException("Details of the products must be provided.");
      }
      return new BillingFlowParams(this);
    }
  }

  public static final class ProductDetailsParams {
    private final ProductDetails productDetails;
    private final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      public ProductDetailsParams build() {
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }
}

/*
 * Holds an optional display price alongside optional Play Billing product details.
 */
package com.evbedex.babyandlittlegirls.domain.purchase

import com.android.billingclient.api.ProductDetails

data class BillingProduct(val price: String? = null,val productDetails: ProductDetails? = null)

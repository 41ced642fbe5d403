/*
 * Pairs an optional billing client with the purchases it reported, which default to none.
 */
package com.evbedex.babyandlittlegirls.domain.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

data class BillingResults(val billingClient: BillingClient? = null, val purchases: List<Purchase> = emptyList())

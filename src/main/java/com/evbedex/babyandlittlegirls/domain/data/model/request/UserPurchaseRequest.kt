/*
 * Request payload wrapping a single purchase token, with @Keep guarding it against code shrinking.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.request

import androidx.annotation.Keep

@Keep
data class UserPurchaseRequest(
    val token: String
)

package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Member reply to a purchase check; status "OK" means the purchase is valid.
 */
data class UserPurchaseResponse(
    @SerializedName("status") val status: String
)

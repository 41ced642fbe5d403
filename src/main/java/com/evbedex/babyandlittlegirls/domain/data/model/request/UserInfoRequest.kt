/*
 * Request payload holding a user's name, email and photo, with @Keep guarding it against code
 * shrinking.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.request

import androidx.annotation.Keep

@Keep
data class UserInfoRequest(
    val name: String,
    val email: String,
    val photo: String
)

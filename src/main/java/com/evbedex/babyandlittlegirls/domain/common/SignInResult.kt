/*
 * Carries a sign-in outcome: an AppUser and an error message, both nullable.
 */
package com.evbedex.babyandlittlegirls.domain.common

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser

data class SignInResult(
    val data: AppUser?,
    val errorMessage: String?
)

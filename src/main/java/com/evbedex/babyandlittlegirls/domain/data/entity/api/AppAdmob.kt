/*
 * Holds five ad unit strings and copies them into an AdmobEntity through toAdmobEntity.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.api

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity

data class AppAdmob(
    val banner: String,
    val interstitial: String,
    val native: String,
    val reward: String,
    val open: String
) {
    fun toAdmobEntity(): AdmobEntity {
        // The native field goes into nativeAd, and the other four fields keep their names.
        return AdmobEntity(
            banner = banner,
            interstitial = interstitial,
            nativeAd = native,
            reward = reward,
            open = open
        )
    }
}

/*
 * Stores ad-unit strings in the admob table, with a non-generated id defaulting to 1, and converts
 * a row into AppAdmob.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob

@Entity(tableName = "admob")
data class AdmobEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1,
    var banner: String? = null,
    var interstitial: String? = null,
    var nativeAd: String? = null,
    var reward: String? = null,
    var open: String? = null
) {
    /**
     * Turns each null field into an empty string and passes the values to AppAdmob positionally,
     * in field order.
     */
    fun toAppAdmob(): AppAdmob {
        return AppAdmob(
            banner ?: "",
            interstitial ?: "",
            nativeAd ?: "",
            reward ?: "",
            open ?: ""
        )
    }
}

/*
 * Models the JSON start response that Gson reads: a success flag and a message wrap an optional
 * list of entries, and each entry holds an app section with player, ad unit and package fields.
 * The nested app and ad sections convert themselves into the domain AppData and AppAdmob types,
 * and each nullable string becomes an empty string so those types receive non-null values.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType
import com.google.gson.annotations.SerializedName

data class ApiStartResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<ApiStartDataResponse>?
) {
    data class ApiStartDataResponse(
        @SerializedName("app") val app: ApiStartAppResponse
    ) {
        data class ApiStartAppResponse(

            @SerializedName("player") val player: String?,
            @SerializedName("admob") val admob: ApiStartAdmobResponse,
            @SerializedName("is_new") val isNew: Boolean,
            @SerializedName("package") val newPackage: String?
        ) {
            /**
             * The player type comes from a when on the ad section's app_id: "exo" and "youtube"
             * map to the matching PlayerType, and any other value, null included, falls back to
             * exo, so "youtube" gives youtube and "" gives exo.
             */
            fun toAppData(): AppData {
                return AppData(
                    when (admob.appId) {
                        "exo" -> PlayerType.exo
                        "youtube" -> PlayerType.youtube
                        else -> PlayerType.exo
                    },
                    player ?: "",
                    isNew,
                    newPackage ?: ""
                )
            }

            data class ApiStartAdmobResponse(
                @SerializedName("app_id") val appId: String?,
                @SerializedName("banner") val banner: String?,
                @SerializedName("interstitial") val interstitial: String?,
                @SerializedName("native") val native: String?,
                @SerializedName("reward") val reward: String?,
                @SerializedName("open") val open: String?
            ) {
                /**
                 * Each null ad unit id becomes an empty string, passed in the fields' own order:
                 * banner, interstitial, native, reward and open.
                 */
                fun toAppAdmob(): AppAdmob {
                    return AppAdmob(
                        banner ?: "",
                        interstitial ?: "",
                        native ?: "",
                        reward ?: "",
                        open ?: "",
                    )
                }
            }
        }
    }
}

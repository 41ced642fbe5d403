package com.evbedex.babyandlittlegirls.domain.data.model.response

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.google.gson.annotations.SerializedName

/**
 * Member reply to a user-info call; status "OK" means the detail is the stored user.
 */
data class UserInfoResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val userInfoDetailResponse: UserInfoDetailResponse?
) {
    /**
     * In toUser, id and isSubscription always come from the server. For example, a reply with only
     * a name keeps email, photo and token from the given user.
     */
    data class UserInfoDetailResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("photo") val photo: String?,
        @SerializedName("token") val token: String?,
        @SerializedName("is_subscription") val isSubscription: Boolean
    ) {
        /**
         * Fields the server leaves out are taken from the given user.
         */
        fun toUser(appUser: AppUser) = AppUser(
            id,
            name ?: appUser.name,
            email ?: appUser.email,
            photo ?: appUser.photo,
            token ?: appUser.token,
            isSubscription
        )
    }
}

/*
 * Two POST calls whose request objects are serialized as the request body by the Retrofit
 * converter.
 */
package com.evbedex.babyandlittlegirls.source.service

import com.evbedex.babyandlittlegirls.domain.data.model.request.UserInfoRequest
import com.evbedex.babyandlittlegirls.domain.data.model.request.UserPurchaseRequest
import com.evbedex.babyandlittlegirls.domain.data.model.response.UserInfoResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.UserPurchaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the member backend; paths are relative to MemberModule's base URL.
 */
interface MemberApiService {

    /**
     * Sends UserInfoRequest as the body to user; RemoteRepositoryImpl fills it from name, email
     * and photo.
     */
    @POST("user")
    suspend fun getUserInfo(@Body request: UserInfoRequest): Response<UserInfoResponse>

    /**
     * Sends the token wrapped in UserPurchaseRequest as the body to purchase.
     */
    @POST("purchase")
    suspend fun getUserPurchase(@Body request: UserPurchaseRequest): Response<UserPurchaseResponse>
}

/*
 * Contract over two Retrofit services: six backend reads that hand back the Response as it is, and
 * two member posts whose result is nullable.
 */
package com.evbedex.babyandlittlegirls.source.remote

import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiChannelDetailResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiChannelResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiHomeResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiSearchResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiStartResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiSuggestResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.UserInfoResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.UserPurchaseResponse
import retrofit2.Response

/**
 * The backend and member calls. The member calls give null when the call itself fails.
 */
interface RemoteRepository {

    /**
     * A non-null Response can still carry an error status and a null body, so callers check
     * isSuccessful before reading body().
     */
    suspend fun getStart(): Response<ApiStartResponse>

    suspend fun getHome(): Response<ApiHomeResponse>

    suspend fun getChannel(): Response<ApiChannelResponse>

    /**
     * page is passed on unchanged; its range and first value are not checked here.
     */
    suspend fun getChannelDetail(channelId: String, page: Int): Response<ApiChannelDetailResponse>

    suspend fun getSearch(query: String): Response<ApiSearchResponse>

    suspend fun getSuggestions(channelId: String): Response<ApiSuggestResponse>

    /**
     * Null and an error Response mean different things: null is a call that could not complete,
     * while an error Response is the server answering with a failure status.
     */
    suspend fun getUserInfo(name: String, email: String, photo: String): Response<UserInfoResponse>?

    suspend fun getUserPurchase(token: String): Response<UserPurchaseResponse>?
}

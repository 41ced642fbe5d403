/*
 * Implements RemoteRepository by forwarding each backend call to ApiService unchanged and wrapping
 * each member call's arguments in a request object sent through MemberApiService.
 */
package com.evbedex.babyandlittlegirls.source.remote

import com.evbedex.babyandlittlegirls.domain.data.model.request.UserInfoRequest
import com.evbedex.babyandlittlegirls.domain.data.model.request.UserPurchaseRequest
import com.evbedex.babyandlittlegirls.source.service.ApiService
import com.evbedex.babyandlittlegirls.source.service.MemberApiService
import javax.inject.Inject

class RemoteRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val memberApiService: MemberApiService
) : RemoteRepository {

    /**
     * The backend calls catch nothing, so network and parsing exceptions reach the caller.
     */
    override suspend fun getStart() = apiService.getStart()

    override suspend fun getHome() = apiService.getHome()

    override suspend fun getChannel() = apiService.getChannel()

    override suspend fun getChannelDetail(channelId: String, page: Int) =
        apiService.getChannelDetail(channelId, page)

    override suspend fun getSearch(query: String) = apiService.getSearch(query)

    override suspend fun getSuggestions(channelId: String) = apiService.getSuggestions(channelId)

    /**
     * Network and conversion errors thrown by Retrofit come back as null; an HTTP error status
     * does not throw, so it still returns a Response.
     */
    override suspend fun getUserInfo(name: String, email: String, photo: String) = try {
        memberApiService.getUserInfo(UserInfoRequest(name, email, photo))
    } catch (e: Exception) {
        null
    }

    /**
     * Same rule as getUserInfo: the token goes inside UserPurchaseRequest, and a thrown exception
     * becomes null.
     */
    override suspend fun getUserPurchase(token: String) = try {
        memberApiService.getUserPurchase(UserPurchaseRequest(token))
    } catch (e: Exception) {
        null
    }
}

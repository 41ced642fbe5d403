/*
 * Declares six GET endpoints, each returning Response so that HTTP error statuses arrive as values
 * the caller inspects rather than as exceptions.
 */
package com.evbedex.babyandlittlegirls.source.service

import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiChannelDetailResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiChannelResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiHomeResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiSearchResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiStartResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiSuggestResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of the app's own backend; paths are relative to ApiModule's base URL.
 */
interface ApiService {

    @GET("start")
    suspend fun getStart(): Response<ApiStartResponse>

    @GET("home")
    suspend fun getHome(): Response<ApiHomeResponse>

    @GET("channel")
    suspend fun getChannel(): Response<ApiChannelResponse>

    /**
     * Retrofit URL-encodes channelId into the path segment and appends page as a query, so channel
     * "abc" with page 2 requests channel/abc?page=2.
     */
    @GET("channel/{channelId}")
    suspend fun getChannelDetail(
        @Path("channelId") channelId: String,
        @Query("page") page: Int
    ): Response<ApiChannelDetailResponse>

    /**
     * The text is sent as the q query parameter and URL-encoded by Retrofit, so query "cats"
     * requests search?q=cats.
     */
    @GET("search")
    suspend fun getSearch(@Query("q") query: String): Response<ApiSearchResponse>

    /**
     * Same path rule as channel detail: channel "farm-songs" requests suggest/farm-songs, with no
     * page parameter.
     */
    @GET("suggest/{channelId}")
    suspend fun getSuggestions(@Path("channelId") channelId: String): Response<ApiSuggestResponse>
}

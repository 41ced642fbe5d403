package com.evbedex.babyandlittlegirls.source.service

import com.evbedex.babyandlittlegirls.domain.data.model.request.YoutubePlayerRequest
import com.evbedex.babyandlittlegirls.domain.data.model.response.YoutubePlayerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

// The player key is not known here; the placeholder stands where it goes.
private const val PLAYER_KEY = "YOUR_PLAYER_KEY"

/**
 * Retrofit service of the player endpoint under YoutubeModule's base URL.
 */
interface YoutubeService {

    /**
     * The key is fixed into the path at compile time, because annotation values must be constants.
     */
    @POST("player?key=$PLAYER_KEY")
    suspend fun player(@Body request: YoutubePlayerRequest): Response<YoutubePlayerResponse>

    /**
     * Same endpoint and body, with no key query parameter.
     */
    @POST("player")
    suspend fun playerWithoutKey(@Body request: YoutubePlayerRequest): Response<YoutubePlayerResponse>
}

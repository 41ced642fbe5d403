/*
 * Retrofit endpoint that fetches a caption response from whatever full URL each call passes via
 * @Url.
 */
package com.evbedex.babyandlittlegirls.source.caption

import com.evbedex.babyandlittlegirls.domain.data.model.response.CaptionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CaptionService {

    @GET
    suspend fun getCaption(@Url url: String): Response<CaptionResponse>
}

/*
 * Contract that joins the app's backend calls, the YouTube video-data lookups, the purchase check
 * and the saving of user, app and AppAdmob data. The backend calls return the Retrofit Response
 * untouched, so each caller must check the status and body itself; the YouTube lookups return a
 * DataState, and checkPurchases a Flow of DataState. The save and check methods return Unit, so
 * their outcome shows only in what they store.
 */
package com.evbedex.babyandlittlegirls.repository

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiChannelDetailResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiChannelResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiHomeResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiSearchResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiStartResponse
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiSuggestResponse
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface MainRepository {

    /**
     * Suspends before handing back the Flow, so the caller needs a coroutine both to get it and to
     * collect its DataState values.
     */
    suspend fun checkPurchases(email: String): Flow<DataState<Boolean>>

    suspend fun getChannel(): Response<ApiChannelResponse>

    suspend fun getChannelDetail(channelId: String, page: Int): Response<ApiChannelDetailResponse>

    suspend fun getHome(): Response<ApiHomeResponse>

    suspend fun getSearch(query: String): Response<ApiSearchResponse>

    suspend fun getStart(): Response<ApiStartResponse>

    suspend fun getSuggestions(channelId: String): Response<ApiSuggestResponse>

    suspend fun getYoutubeDataExternal(videoId: String): DataState<YoutubeData>

    suspend fun getYoutubeDataWithoutKey(videoId: String): DataState<YoutubeData>

    suspend fun getYoutubeDataWithKey(videoId: String): DataState<YoutubeData>

    suspend fun checkUserData()

    suspend fun saveUserData(user: AppUser)

    suspend fun saveAppData(appData: AppData)

    suspend fun saveAdmobData(appAdmob: AppAdmob)
}

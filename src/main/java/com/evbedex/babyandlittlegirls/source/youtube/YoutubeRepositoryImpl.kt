/*
 * Implements the repository with two sources: an injected extractor run on the IO dispatcher, and
 * two service calls that share one request-and-check flow and differ only in which service method
 * they call. Each path catches Exception and wraps it in DataState.Error, so callers get a result
 * value rather than an exception.
 */
package com.evbedex.babyandlittlegirls.source.youtube

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.data.model.request.YoutubePlayerRequest
import com.evbedex.babyandlittlegirls.domain.data.model.response.toYoutubeData
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor
import com.evbedex.babyandlittlegirls.source.service.YoutubeService
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.evbedex.babyandlittlegirls.domain.data.model.response.YoutubePlayerResponse

class YoutubeRepositoryImpl @Inject constructor(
    private val youtubeExtractor: YoutubeExtractor,
    private val youtubeService: YoutubeService
) : YoutubeRepository {

    override suspend fun getYoutubeDataExternal(videoId: String): DataState<YoutubeData> {
        return try {
            // The extractor call runs on the IO dispatcher; withContext rethrows any exception it
            // raises here, so the outer catch still turns it into DataState.Error.
            withContext(Dispatchers.IO) {
                val data = youtubeExtractor.extractData(videoId)
                return@withContext DataState.Success(data)
            }
        } catch (e: Exception) {
            DataState.Error(e)
        }
    }

    override suspend fun getYoutubeDataWithKey(videoId: String): DataState<YoutubeData> {
        return try {
            val request = YoutubePlayerRequest.addVideoId(videoId)
            val response = youtubeService.player(request = request)
            // Any status other than 200, including other 2xx codes such as 204, is reported as an
            // error carrying the HTTP status message.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                return DataState.Error(Exception(response.message()))
            }
            // A 200 response whose body is null falls through to the run block and becomes an
            // error, not an empty success.
            return response.body()?.let {
                val youtubeData: YoutubeData = it.toYoutubeData()
                DataState.Success(youtubeData)
            } ?: run {
                DataState.Error(Exception("Response body is empty!"))
            }
        } catch (e: Exception) {
            DataState.Error(e)
        }
    }

    override suspend fun getYoutubeDataWithoutKey(videoId: String): DataState<YoutubeData> {
        return try {
            val request = YoutubePlayerRequest.addVideoId(videoId)
            // Same flow as getYoutubeDataWithKey, but through the service's playerWithoutKey call.
            val response: Response<YoutubePlayerResponse> =
                youtubeService.playerWithoutKey(request = request)
            if (response.code() != HttpURLConnection.HTTP_OK) {
                return DataState.Error(Exception(response.message()))
            }
            return response.body()?.let {
                DataState.Success(it.toYoutubeData())
            } ?: run {
                DataState.Error(Exception("Response body is empty!"))
            }
        } catch (e: Exception) {
            DataState.Error(e)
        }
    }
}

/*
 * Declares three suspending ways to fetch YoutubeData for a video id, each reporting success or
 * failure as a DataState rather than by throwing.
 */
package com.evbedex.babyandlittlegirls.source.youtube

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.extension.DataState

interface YoutubeRepository {

    suspend fun getYoutubeDataExternal(videoId: String): DataState<YoutubeData>

    suspend fun getYoutubeDataWithKey(videoId: String): DataState<YoutubeData>

    suspend fun getYoutubeDataWithoutKey(videoId: String): DataState<YoutubeData>
}

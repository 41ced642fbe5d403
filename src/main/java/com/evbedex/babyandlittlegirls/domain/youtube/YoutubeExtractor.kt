/*
 * Wraps the callback-based YoutubeJExtractor in a suspending call that returns stream data for a
 * video id. extractData suspends until one of three callbacks fires. A success carrying muxed
 * streams resumes with a YoutubeData, while null data, missing streams, errors and network
 * failures resume by throwing an exception instead. Callers therefore get either a result or an
 * exception thrown from the coroutine.
 */
package com.evbedex.babyandlittlegirls.domain.youtube

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.data.model.response.toYoutubeItem
import com.github.kotvertolet.youtubejextractor.JExtractorCallback
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class YoutubeExtractor @Inject constructor(
    private val youtubeJExtractor: YoutubeJExtractor,
) {

    /**
     * suspendCoroutine must be resumed exactly once, and each callback branch below resumes it a
     * single time.
     */
    suspend fun extractData(videoId: String): YoutubeData = suspendCoroutine { continuation ->
        youtubeJExtractor.extract(videoId, object : JExtractorCallback {
            override fun onSuccess(videoData: VideoPlayerConfig?) {
                if (videoData == null) {
                    continuation.resumeWithException(Exception(MESSAGE_DATA_INVALID))
                } else if (videoData.streamingData == null) {
                    continuation.resumeWithException(Exception(MESSAGE_DATA_INVALID))
                } else if (videoData.streamingData.muxedStreams.isEmpty()) {
                    continuation.resumeWithException(Exception(MESSAGE_DATA_INVALID))
                } else {
                    // A missing status becomes an empty string and a missing expiry becomes 0. The
                    // fourth argument is null and the caption list is empty.
                    continuation.resume(
                        YoutubeData(
                            status = videoData.playabilityStatus?.status ?: "",
                            expiresInSeconds = videoData.streamingData
                                ?.expiresInSeconds?.toLong() ?: 0L,
                            mixed = videoData.streamingData.muxedStreams.map {
                                it.toYoutubeItem()
                            },
                            null,
                            emptyList<YoutubeCaption>()
                        )
                    )
                }
            }

            // A null exception is replaced with the shared invalid-data message, so the caller
            // always receives a non-null exception.
            override fun onError(exception: Exception?) {
                if (exception == null) {
                    continuation.resumeWithException(Exception(MESSAGE_DATA_INVALID))
                } else {
                    continuation.resumeWithException(exception)
                }
            }

            // Only the network exception's message is copied into a new plain Exception, so its
            // type and cause are not passed on.
            override fun onNetworkException(e: YoutubeRequestException?) {
                if (e == null)
                    continuation.resumeWithException(Exception(MESSAGE_DATA_INVALID))
                else
                    continuation.resumeWithException(Exception(e.message))
            }

        })
    }
}

/**
 * Shared message used for every null or unusable result from the extractor.
 */
const val MESSAGE_DATA_INVALID = "Data invalid"

/*
 * Describes a nested, immutable request for a video player. The top level carries a client
 * context, the video id and a playback context. Each nested class supplies defaults for all of its
 * fields except the nested objects it holds. The companion factory fills every field from those
 * defaults and places the given id in two spots.
 */
package com.evbedex.babyandlittlegirls.domain.data.model.request

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names stay as
 * written at runtime.
 */
@Keep
data class YoutubePlayerRequest(
    val context: YoutubePlayerRequestContext,
    val videoId: String,
    val playbackContext: YoutubePlayerRequestPlayback,
    val racyCheckOk: Boolean = false,
    val contentCheckOk: Boolean = false,
) {
    @Keep
    data class YoutubePlayerRequestContext(
        val client: YoutubePlayerRequestContextClient,
        val user: YoutubePlayerRequestContextUser,
        val request: YoutubePlayerRequestContextRequest,
    ) {
        @Keep
        data class YoutubePlayerRequestContextClient(
            val hl: String = "en",
            val clientName: String = "WEB",
            val clientVersion: String = "2.20210721.00.00",
            val clientFormFactor: String = "UNKNOWN_FORM_FACTOR",
            val clientScreen: String = "WATCH",
            val mainAppWebInfo: YoutubePlayerRequestContextClientAppInfo,
        ) {
            /**
             * The default holds only the path prefix. A bare instance points at no video until the
             * id is appended, as addVideoId does.
             */
            @Keep
            data class YoutubePlayerRequestContextClientAppInfo(
                val graftUrl: String = "/watch?v=",
            )
        }

        @Keep
        data class YoutubePlayerRequestContextUser(
            val lockedSafetyMode: Boolean = false,
        )

        /**
         * Both lists default to empty, so a default instance sends no flags or token jars.
         */
        @Keep
        data class YoutubePlayerRequestContextRequest(
            val useSsl: Boolean = true,
            val internalExperimentFlags: List<String> = emptyList(),
            val consistencyTokenJars: List<String> = emptyList(),
        )
    }

    @Keep
    data class YoutubePlayerRequestPlayback(
        val contentPlaybackContext: YoutubePlayerRequestPlaybackContext,
    ) {
        /**
         * lactMilliseconds holds text, not a number, so its default is the string "-1".
         */
        @Keep
        data class YoutubePlayerRequestPlaybackContext(
            val vis: Int = 0,
            val splay: Boolean = false,
            val autoCaptionsDefaultOn: Boolean = false,
            val autonavState: String = "STATE_NONE",
            val html5Preference: String = "HTML5_PREF_WANTS",
            val lactMilliseconds: String = "-1",
        )
    }

    companion object {
        /**
         * Called with "abc", this sets videoId to "abc" and graftUrl to "/watch?v=abc". Every
         * other field, including racyCheckOk and contentCheckOk, keeps its default.
         */
        fun addVideoId(videoId: String) = YoutubePlayerRequest(
            context = YoutubePlayerRequestContext(
                client = YoutubePlayerRequestContext.YoutubePlayerRequestContextClient(
                    mainAppWebInfo = YoutubePlayerRequestContext.YoutubePlayerRequestContextClient.YoutubePlayerRequestContextClientAppInfo(
                        graftUrl = "/watch?v=$videoId",
                    )
                ),
                user = YoutubePlayerRequestContext.YoutubePlayerRequestContextUser(),
                request = YoutubePlayerRequestContext.YoutubePlayerRequestContextRequest(),
            ),
            videoId = videoId,
            playbackContext = YoutubePlayerRequestPlayback(
                contentPlaybackContext = YoutubePlayerRequestPlayback.YoutubePlayerRequestPlaybackContext(),
            )
        )
    }
}

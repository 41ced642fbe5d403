/*
 * Describes one selectable video quality as an id, a VideoQuality value and a display name.
 * default() builds the complete set of eight choices, ordered by ascending id.
 */
package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.annotation.Keep
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality

@Keep
data class VideoResolution(
    val id: Int,
    val resolution: VideoQuality,
    val name: String
) {
    companion object {
        /**
         * Builds a new list on each call. Ids run from 1 to 8 in the same order as the qualities,
         * from tiny to hd2160, and each name matches the quality as spelled here; for example, id
         * 5 pairs with hd720 and the name hd720.
         */
        fun default(): List<VideoResolution> {
            return listOf(
                VideoResolution(
                    id = 1,
                    resolution = VideoQuality.tiny,
                    name = "tiny"
                ),
                VideoResolution(
                    id = 2,
                    resolution = VideoQuality.small,
                    name = "small"
                ),
                VideoResolution(
                    id = 3,
                    resolution = VideoQuality.medium,
                    name = "medium"
                ),
                VideoResolution(
                    id = 4,
                    resolution = VideoQuality.large,
                    name = "large"
                ),
                VideoResolution(
                    id = 5,
                    resolution = VideoQuality.hd720,
                    name = "hd720"
                ),
                VideoResolution(
                    id = 6,
                    resolution = VideoQuality.hd1080,
                    name = "hd1080"
                ),
                VideoResolution(
                    id = 7,
                    resolution = VideoQuality.hd1440,
                    name = "hd1440"
                ),
                VideoResolution(
                    id = 8,
                    resolution = VideoQuality.hd2160,
                    name = "hd2160"
                ),
            )
        }
    }
}

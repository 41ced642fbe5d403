/*
 * Defines eight fixed video quality singletons, each pairing a display label with a
 * VideoQualityHigh height. The companion converts a quality to a lowercase key string and back.
 * The two input overloads are inverses for all eight qualities, so a key written by one is read
 * back by the other.
 */
package com.evbedex.babyandlittlegirls.domain.extension

import java.io.Serializable

sealed class VideoQuality(val name: String, val height: VideoQualityHigh) : Serializable {

    object tiny : VideoQuality("144p", VideoQualityHigh.Tiny)

    object small : VideoQuality("240p", VideoQualityHigh.Small)

    object medium : VideoQuality("360p", VideoQualityHigh.Medium)

    object large : VideoQuality("480p", VideoQualityHigh.Large)

    object hd720 : VideoQuality("HD", VideoQualityHigh.HD)

    object hd1080 : VideoQuality("FHD", VideoQualityHigh.FHD)

    object hd1440 : VideoQuality("2K", VideoQualityHigh.K2)

    object hd2160 : VideoQuality("4K", VideoQualityHigh.K4)

    companion object {
        /**
         * Because the when is exhaustive over the sealed class, it needs no else, and adding a new
         * quality makes this fail to compile until a key is added.
         */
        fun input(videoQuality: VideoQuality): String{
            return when(videoQuality){
                hd1080 -> "hd1080"
                hd1440 -> "hd1440"
                hd2160 -> "hd2160"
                hd720 -> "hd720"
                large -> "large"
                medium -> "medium"
                small -> "small"
                tiny -> "tiny"
            }
        }

        /**
         * Matching is exact and case-sensitive, and unknown keys return null. For example, "hd720"
         * gives hd720, but its label "HD" or "HD720" gives null.
         */
        fun input(qty: String): VideoQuality?{
            return when(qty){
                "hd1080" -> hd1080
                "hd1440" -> hd1440
                "hd2160" -> hd2160
                "hd720" -> hd720
                "large" -> large
                "medium" -> medium
                "small" -> small
                "tiny" -> tiny
                else -> null
            }
        }

    }
}

/*
 * Bundles the video to play, an offline flag that defaults to false, and a list of videos.
 * @Parcelize makes it Parcelable.
 */
package com.evbedex.babyandlittlegirls.domain.common

import android.os.Parcelable
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoPlayerParam(val video: Video, val isOffline: Boolean = false, val videos: List<Video>) : Parcelable

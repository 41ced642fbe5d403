/*
 * Builds navigation route strings by joining a route enum's name with slash-separated segments.
 * Text fields go through encodeUri, while id and recentPercent are inserted as they are.
 */
package com.evbedex.babyandlittlegirls.presenter.component.navigation

import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.ScreenResolutionType
import com.evbedex.babyandlittlegirls.domain.util.encodeNavParams
import com.evbedex.babyandlittlegirls.domain.util.encodeUri

/**
 * Segments are positional: id, ids, title, thumb, in that order.
 */
fun routeToChannelDetail(appChannel: AppChannel): String {
    return "${MainRoute.LIST.name}/${appChannel.id}/${appChannel.ids.encodeUri()}/${appChannel.title.encodeUri()}/${appChannel.thumb.encodeUri()}"
}

fun routeToDetail(video: Video): String {
    return "${MainRoute.DETAIL.name}/${video.id}/${video.ids.encodeUri()}/${video.title.encodeUri()}/${video.thumb.encodeUri()}/${video.channelId.encodeUri()}/${video.recentPercent}"
}

/**
 * Same segment layout as routeToDetail, but under ExpandedRoute.DETAIL instead of
 * MainRoute.DETAIL.
 */
fun routeToExpandedDetail(video: Video): String {
    return "${ExpandedRoute.DETAIL.name}/${video.id}/${video.ids.encodeUri()}/${video.title.encodeUri()}/${video.thumb.encodeUri()}/${video.channelId.encodeUri()}/${video.recentPercent}"
}

fun routeToPlayer(videoPlayerParam: VideoPlayerParam): String {
    // All player parameters are packed into a single string by encodeNavParams rather than
    // separate path segments.
    val parameters = encodeNavParams(videoPlayerParam)
    return "${MainRoute.PLAYER.name}/$parameters"
}

fun routeToVideoResolution(screenResolutionType: ScreenResolutionType): String {
    // Appends the enum constant's name, so the receiving side can map it back with valueOf.
    return "${MainRoute.RESOLUTION.name}/${screenResolutionType.name}"
}

/*
 * Gives each main destination a fixed route string, read through name. DETAIL holds the same
 * "detail" string as ExpandedRoute.DETAIL, and several strings differ from their object names.
 */
package com.evbedex.babyandlittlegirls.presenter.component.navigation

sealed class MainRoute(val name: String) {

    object HOME : MainRoute("home")
    object EXPLORE : MainRoute("explore")
    object FAVORITE : MainRoute("favorite")
    object HISTORY : MainRoute("history")
    object PROFILE : MainRoute("profile")

    object OFFLINE : MainRoute("offline_video")
    object LIST : MainRoute("list")
    object PLAYER : MainRoute("player")
    object DETAIL : MainRoute("detail")
    object INSTALL : MainRoute("app_installation")
    object RESOLUTION: MainRoute("video_resolution")
}

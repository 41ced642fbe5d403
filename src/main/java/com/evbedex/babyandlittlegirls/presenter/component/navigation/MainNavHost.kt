/*
 * Maps each main-screen route name to the composable that draws it, inside one NavHost that opens
 * on the home route. Routes are built from MainRoute constant names, and some add path segments
 * whose types are declared with navArgument so that navigation parses them into the back stack
 * entry's arguments. The screens get shared objects rather than those arguments: this host's
 * controller, the window size class, the snackbar host, a second controller and the MainViewModel.
 * Each back action is a lambda that pops this host's back stack.
 */
package com.evbedex.babyandlittlegirls.presenter.component.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailScreen
import com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailScreen
import com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreScreen
import com.evbedex.babyandlittlegirls.presenter.screen.favorite.FavoriteScreen
import com.evbedex.babyandlittlegirls.presenter.screen.history.HistoryScreen
import com.evbedex.babyandlittlegirls.presenter.screen.home.HomeScreen
import com.evbedex.babyandlittlegirls.presenter.screen.instal.InstallScreen
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoScreen
import com.evbedex.babyandlittlegirls.presenter.screen.player.PlayerScreen
import com.evbedex.babyandlittlegirls.presenter.screen.profile.ProfileScreen
import com.evbedex.babyandlittlegirls.presenter.screen.resolution.VideoResolutionScreen

/**
 * navController drives this NavHost, while expandedNavHostController is a separate controller that
 * is only passed on to the home, favorite, channel, detail and history screens; onSignIn reaches
 * only ProfileScreen.
 */
@Composable
fun MainNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    windowSize: WindowSizeClass,
    snackBarHostState: SnackbarHostState,
    expandedNavHostController: NavHostController,
    mainViewModel: MainViewModel,
    onSignIn: () -> Unit,
) {
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = MainRoute.HOME.name
    ) {
        composable(MainRoute.HOME.name) {
            HomeScreen(
                navController,
                windowSize,
                snackBarHostState,
                expandedNavHostController,
                mainViewModel
            )
        }
        composable(MainRoute.EXPLORE.name) {
            ExploreScreen(navController, windowSize, snackBarHostState)
        }
        composable(MainRoute.FAVORITE.name) {
            FavoriteScreen(navController, windowSize, expandedNavHostController)
        }

        composable(
            route = MainRoute.PROFILE.name
        ) {
            ProfileScreen(navController, mainViewModel, onSignIn)
        }

        // A caller must supply all four segments, for example "LIST/5/a/b/c". Here id must parse
        // as an Int, and any value containing a slash has to be URL-encoded, or the route will not
        // match.
        composable(
            route = "${MainRoute.LIST.name}/{id}/{ids}/{title}/{thumb}",
            arguments = listOf(
                navArgument("id") { type = NavType.IntType },
                navArgument("ids") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType },
                navArgument("thumb") { type = NavType.StringType },
            )
        ) {
            ChannelDetailScreen(
                navController, {navController.popBackStack()},
                windowSize, snackBarHostState, expandedNavHostController,
                mainViewModel
            )
        }
        composable(
            route = MainRoute.OFFLINE.name,
            deepLinks = listOf(navDeepLink { uriPattern = "apps://com.evbedex.babyandlittlegirls/${MainRoute.OFFLINE.name}" })
        ) {
            OfflineVideoScreen(navController, {navController.popBackStack()}, windowSize, mainViewModel)
        }
        // The type segment is declared and parsed, but VideoResolutionScreen is only given the
        // pop-back lambda and the view model.
        composable(
            route = "${MainRoute.RESOLUTION.name}/{type}",
            arguments = listOf(
                navArgument("type") { type = NavType.StringType },
            )
        ) {
            VideoResolutionScreen({navController.popBackStack()}, mainViewModel)
        }
        // The detail route needs six segments in this order. recentPercent is parsed as a Float,
        // so for example "0.75" is accepted, while a non-numeric value fails to parse.
        composable(
            route = "${MainRoute.DETAIL.name}/{id}/{ids}/{title}/{thumb}/{channelId}/{recentPercent}",
            arguments = listOf(
                navArgument("id") { type = NavType.IntType },
                navArgument("ids") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType },
                navArgument("thumb") { type = NavType.StringType },
                navArgument("channelId") { type = NavType.StringType},
                navArgument("recentPercent") { type = NavType.FloatType},
            )
        ) {
            DetailScreen(
                { navController.popBackStack() },
                navController,
                windowSize,
                snackBarHostState,
                expandedNavHostController,
                mainViewModel
            )
        }

        // All player input travels in one string segment, so whatever the caller packs into params
        // must be encoded so that it contains no raw slash.
        composable(
            route = "${MainRoute.PLAYER.name}/{params}",
            arguments = listOf(
                navArgument("params") {
                    type = NavType.StringType
                }
            )
        ) {
            PlayerScreen(
                { navController.popBackStack() }, windowSize,mainViewModel
            )
        }

        composable(route = MainRoute.HISTORY.name) {
            HistoryScreen(
                navController,
                { navController.popBackStack() },
                windowSize,
                expandedNavHostController
            )
        }

        composable(
            route = MainRoute.INSTALL.name
        ) {
            // The install screen gets only the view model, with no controller or back action.
            InstallScreen(mainViewModel,)
        }
    }
}

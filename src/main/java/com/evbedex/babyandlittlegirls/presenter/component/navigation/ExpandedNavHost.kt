/*
 * Hosts a second navigation graph, driven by expandedNavHostController, that shows an idle
 * placeholder until a detail destination is opened, then shows DetailScreen. The outer
 * navController, window size, snackbar state and MainViewModel are passed straight through to
 * DetailScreen and are not used for routing here.
 */
package com.evbedex.babyandlittlegirls.presenter.component.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailScreen
import com.evbedex.babyandlittlegirls.presenter.screen.detail.ExpandedDetailIdle
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel

@Composable
fun ExpandedNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    windowSize: WindowSizeClass,
    snackBarHostState: SnackbarHostState,
    expandedNavHostController: NavHostController,
    mainViewModel: MainViewModel,
) {

    // Only expandedNavHostController routes this graph, so its back stack stays separate from the
    // outer navController's.
    NavHost(
        navController = expandedNavHostController,
        startDestination = ExpandedRoute.IDLE.name,
        modifier = modifier,
    ) {
        composable(ExpandedRoute.IDLE.name) {
            ExpandedDetailIdle()
        }

        // Callers must build "detail/" plus six values in this order, each filling one path
        // segment; id must parse as Int and recentPercent as Float, or the route does not match.
        composable(
            route = ExpandedRoute.DETAIL.name + "/{id}/{ids}/{title}/{thumb}/{channelId}/{recentPercent}",
            arguments = listOf(
                navArgument("id") { type = NavType.IntType },
                navArgument("ids") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType },
                navArgument("thumb") { type = NavType.StringType },
                navArgument("channelId") { type = NavType.StringType },
                navArgument("recentPercent") { type = NavType.FloatType },
            ),
        ) {

            // The back action pops only the expanded stack, so the pane returns to its previous
            // entry, such as idle.
            DetailScreen(
                { expandedNavHostController.popBackStack() },
                navController,
                windowSize,
                snackBarHostState,
                expandedNavHostController,
                mainViewModel,
            )
        }

    }


}

/*
 * Lays out the main screen for a medium window and picks one of two arrangements from the current
 * route. Player and install routes get the nav host alone. Every other route, including a null
 * one, gets a side navigation rail whose content is a box. That box holds the nav host with a
 * search bar laid over its top edge, and the bar slides and fades in or out as visible changes.
 * Both arrangements use the same two nav controllers and view model, and onUserClick serves as
 * both the sign-in callback and the profile-click callback.
 */
package com.evbedex.babyandlittlegirls.presenter.component.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.presenter.component.leftNavigation.LeftNavigation
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainNavHost
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.evbedex.babyandlittlegirls.presenter.component.searchbar.SearchBar
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel

/**
 * A null route makes both safe-call checks evaluate null == true, which is false, so it falls
 * through to the side-navigation arrangement. The width value only sets the rail's size after
 * being divided by three.
 */
@Composable
fun MediumLayout(
    modifier: Modifier = Modifier,
    route: String?,
    paddingValues: PaddingValues,
    navHostController: NavHostController,
    windowSize: WindowSizeClass,
    snackBarHostState: SnackbarHostState,
    width: Float,
    visible: Boolean,
    mainViewModel: MainViewModel,
    selectedIndex: Int,
    favoriteCount: Int,
    expandedNavHostController: NavHostController,
    appUser: AppUser?,
    onUserClick:() -> Unit
) {
    // Player and install routes are shown without the side navigation and search bar
    if (route?.contains(MainRoute.PLAYER.name) == true || route?.contains(MainRoute.INSTALL.name) == true) {
        // No Row wraps the host in this arrangement, so paddingValues goes straight onto the nav
        // host.
        MainNavHost(
            modifier = Modifier.padding(paddingValues),
            navController = navHostController,
            windowSize = windowSize,
            snackBarHostState = snackBarHostState,
            expandedNavHostController = expandedNavHostController,
            mainViewModel = mainViewModel,
            onSignIn = onUserClick
        )
    } else {

        // The rail and its content start at the left edge and line up along their top edges.
        Row(
            modifier = modifier.padding(paddingValues),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The rail is a third of the given width, so width 900f gives Dp(300f), and
            // favoriteCount appears as the rail's badge.
            LeftNavigation(
                width = Dp(width / 3),
                controller = navHostController,
                badgeCount = favoriteCount
            ) {
                // paddingValues is applied once, by the Row; the box and the nav host inside it are
                // not inset again.
                Box(
                    modifier = Modifier,
                ) {
                    // Box draws later children on top, so the host comes first and the search bar
                    // after it covers the host's top area.
                    MainNavHost(
                        modifier = Modifier,
                        navController = navHostController,
                        windowSize = windowSize,
                        snackBarHostState = snackBarHostState,
                        expandedNavHostController = expandedNavHostController,
                        mainViewModel = mainViewModel,
                        onSignIn = onUserClick
                    )
                    // Each offset lambda receives the bar's full height, so -it moves the bar
                    // entirely above its own top edge. When visible turns false, the exit
                    // animation runs before the bar leaves composition.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = visible,
                        modifier = Modifier.align(Alignment.TopCenter),
                        enter = slideInVertically(
                            initialOffsetY = { -it } // Start off-screen above
                        ) + fadeIn(),
                        exit = slideOutVertically(
                            targetOffsetY = { -it } // Move off-screen above
                        ) + fadeOut(),
                        content = {
                            SearchBar(
                                modifier = Modifier.align(Alignment.TopCenter),
                                navController = navHostController,
                                model = mainViewModel,
                                screenController = expandedNavHostController,
                                wsc = windowSize,
                                user = appUser,
                                onProfileClick = onUserClick
                            )
                        })
                }
            }
        }
    }

}

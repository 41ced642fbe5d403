/*
 * Lays out the compact-width main screen: the navigation host fills a padded box, and a bottom
 * navigation bar and a search bar sit over it at the bottom and top edges. Both overlays share one
 * visibility flag, so they always show and hide together, each sliding off its own edge while
 * fading. The same navigation controller drives the host, the bar and the search bar, and
 * onUserClick serves both sign-in from the host and the profile action in the search bar.
 */
package com.evbedex.babyandlittlegirls.presenter.component.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation.BottomNavigation
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainNavHost
import com.evbedex.babyandlittlegirls.presenter.component.searchbar.SearchBar
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel

/**
 * favoriteCount becomes the badge on the bottom bar, and user may be null; it is handed to the
 * search bar unchanged.
 */
@Composable
fun CompactLayout(modifier: Modifier = Modifier,
                  paddingValues: PaddingValues,
                  navHostController: NavHostController,
                  windowSize: WindowSizeClass,
                  snackBarHostState: SnackbarHostState,
                  visible : Boolean,
                  selectedItem : Int,
                  favoriteCount: Int,
                  mainViewModel: MainViewModel,
                  expandedNavHostController: NavHostController,
                  user: AppUser?,
                  onUserClick: () -> Unit
){
    Box(
        modifier = modifier.padding(paddingValues)
    ) {
        // The host is declared first in the Box, so the overlays declared after it draw on top and
        // cover its top and bottom content while visible.
        MainNavHost(
            modifier = Modifier,
            navController = navHostController,
            windowSize = windowSize,
            snackBarHostState = snackBarHostState,
            expandedNavHostController = expandedNavHostController,
            mainViewModel = mainViewModel,
            onSignIn = onUserClick
        )

        // An initialOffsetY of fullHeight starts the bar one full height below its resting place,
        // so a 56 px bar starts 56 px lower and slides up into view.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = visible,
            enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }) + fadeOut()
        ) {
            BottomNavigation(
                navController = navHostController,
                selectedItem = selectedItem,
                badgeCount = favoriteCount)

        }
        // The offsets are negated here, so the search bar moves one full height upward and enters
        // and leaves through the top edge.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = visible,
            enter = slideInVertically(initialOffsetY = { fullHeight -> -fullHeight }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> -fullHeight }) + fadeOut()
        ) {
            // The search bar gets both controllers, navHostController for the main routes and
            // expandedNavHostController as its screenController.
            SearchBar(
                navController = navHostController,
                model  = mainViewModel,
                screenController = expandedNavHostController,
                wsc = windowSize,
                user = user,
                onProfileClick = onUserClick)
        }
    }
}

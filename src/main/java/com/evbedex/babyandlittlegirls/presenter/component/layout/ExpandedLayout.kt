/*
 * Lays out the wide-window screen. Player and install routes get the main navigation host alone,
 * inset by paddingValues. Every other route gets a split row of two panes, each half of navWidth
 * wide, separated by a thin divider. The left pane holds the compact navigation rail, a divider
 * and the main host, with a search bar that slides in over the host's top edge. The right pane
 * holds the expanded host, and both hosts receive the same two controllers and the shared view
 * model.
 */
package com.evbedex.babyandlittlegirls.presenter.component.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.presenter.component.leftNavigation.SmallLeftNavigation
import com.evbedex.babyandlittlegirls.presenter.component.navigation.ExpandedNavHost
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainNavHost
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.evbedex.babyandlittlegirls.presenter.component.searchbar.SearchBar
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel

@Composable
fun ExpandedLayout(
    modifier: Modifier = Modifier,
    windowSize: WindowSizeClass,
    route: String?,
    paddingValues: PaddingValues,
    navHostController: NavHostController,
    snackBarHostState: SnackbarHostState,
    navIndex: Int,
    favoriteCount: Int,
    navWidth: Dp,
    expandedNavController: NavHostController,
    mainViewModel: MainViewModel,
    searchVisible: Boolean,
    user: AppUser?,
    onUserClick: () -> Unit
) {

    // A null route, for example before any destination is set, falls through to the split layout.
    // The test is a substring match on the enum names, so a route that only embeds "PLAYER" or
    // "INSTALL", such as one with arguments appended, still takes the full-screen branch.
    if (route != null && (route.contains(MainRoute.PLAYER.name) || route.contains(MainRoute.INSTALL.name))) {
        MainNavHost(
            Modifier
                .padding(paddingValues),
            navHostController, windowSize, snackBarHostState, expandedNavController,
            mainViewModel, onUserClick
        )
    } else {
        // Each pane gets half of navWidth. For navWidth 800.dp that is 400.dp per pane, and the
        // 2.dp divider between them makes the row need 802.dp.
        val guideWidth = navWidth / 2

        Row(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // paddingValues is applied once, by the outer row; the panes inside it are not inset
            // again.
            Row(
                modifier=Modifier.width(guideWidth).fillMaxHeight(),verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The rail measures first. The divider and the Box then share whatever remains of
                // guideWidth.
                SmallLeftNavigation(modifier = Modifier, controller = navHostController, currentIndex = navIndex, badgeCount = favoriteCount)
                Divider(modifier = Modifier.fillMaxHeight().width(2.dp), thickness = 2.dp,
                    color = DividerDefaults.color.copy(alpha = 0.5f))
                Box(
                    modifier = Modifier
                ) {
                    // The host is emitted before the AnimatedVisibility, so the search bar draws
                    // on top of it within the Box.
                    MainNavHost(
                        Modifier,
                        navHostController, windowSize, snackBarHostState, expandedNavController,
                        mainViewModel,onUserClick
                    )
                    // An offset of -it is the bar's own full height. The bar therefore starts just
                    // above the Box's top edge and slides down into view while fading in, and
                    // leaves the same way when searchVisible turns false.
                    androidx.compose.animation.AnimatedVisibility(
                        modifier = Modifier.align(Alignment.TopCenter), visible = searchVisible,
                        enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
                        exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()

                    ){
                        SearchBar(
                            modifier = Modifier.align(Alignment.TopCenter), navHostController, mainViewModel, expandedNavController, windowSize, user,onUserClick
                        )
                    }

                }
            }
            Divider(modifier = Modifier.fillMaxHeight().width(2.dp), thickness = 2.dp,
                color = DividerDefaults.color.copy(alpha = 0.5f))
            // The right pane has the same fixed width as the left pane. Its width does not depend
            // on how wide the rail turns out to be.
            ExpandedNavHost(
                Modifier.width(guideWidth).fillMaxHeight(),navHostController, windowSize,
                snackBarHostState, expandedNavController, mainViewModel,
            )
        }

    }
}

/*
 * Renders the compact bottom bar from bottomMenuList and switches tabs through navigateToTab,
 * which SmallLeftNavigation also uses. Each item gets its own animated scale, and the favorite
 * count reaches the item icons as an int state.
 */
package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * Bottom bar of the compact layout; selectedItem is the index of the current route in
 * bottomMenuList, and badgeCount the favorite count shown on the favorite tab.
 */
@Composable
fun BottomNavigation(
    navController: NavHostController,
    selectedItem: Int,
    badgeCount: Int = 0
) {
    val menus = remember { bottomMenuList() }
    // Keyed on badgeCount, so a new count yields a fresh state object for the item icons rather
    // than writing into the old one.
    val badgeInt = remember(badgeCount) { mutableIntStateOf(badgeCount) }

    NavigationBar {
        menus.forEachIndexed { index, menu ->
            val isSelected = index == selectedItem
            // The low damping ratio makes the spring overshoot, so a newly selected icon bounces
            // past 1.2 before settling. The call sits inside the loop, which stays stable because
            // the remembered menus never change.
            val scale = animateFloatAsState(
                targetValue = if (isSelected) 1.2f else 1f,
                animationSpec = spring(
                    dampingRatio = 0.2f,
                    stiffness = 200f
                )
            )
            // A tap on the tab that is already selected does not navigate at all.
            NavigationBarItem(
                selected = isSelected,
                onClick = { if (!isSelected) navController.navigateToTab(menu.route.name) },
                icon = { BottomItemIcon(menu, isSelected, badgeInt, scale) },
                label = { BottomItemLabel(menu, isSelected) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color.Unspecified,
                    unselectedIconColor = Color.Unspecified
                )
            )
        }
    }
}

/** Switches tabs as LeftNavigation does: back to the start destination, each tab's state kept. */
internal fun NavHostController.navigateToTab(route: String) = navigate(route) {
    // Popping to the start destination keeps tab switches from growing the back stack and saves
    // the popped tabs' state; single top avoids a duplicate of the target, and restoreState brings
    // back what was saved for it.
    popUpTo(graph.findStartDestination().id) {
        saveState = true
    }
    launchSingleTop = true
    restoreState = true
}

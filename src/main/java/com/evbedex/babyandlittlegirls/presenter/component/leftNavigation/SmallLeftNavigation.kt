/*
 * Renders the same menu list as the bottom bar as a rail, with the same skip-if-selected tap rule,
 * the same bouncing spring and the shared navigateToTab helper, so switching in either layout
 * leaves the same back stack. Unlike the bottom bar it draws the favorite badge inline from the
 * plain badgeCount rather than a remembered int state, and its icons are 30dp instead of 24dp.
 */
package com.evbedex.babyandlittlegirls.presenter.component.leftNavigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation.bottomMenuList
import com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation.navigateToTab
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Icon-only navigation rail of the expanded layout; currentIndex is the index of the current route
 * in bottomMenuList. The caller places the divider and the host beside it.
 */
@Composable
fun SmallLeftNavigation(
    modifier: Modifier = Modifier,
    controller: NavHostController,
    currentIndex: Int,
    badgeCount: Int = 0
) {
    // currentIndex is matched against positions in this list, so the caller must compute it from
    // bottomMenuList in the same order.
    val menus = remember { bottomMenuList() }
    NavigationRail(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        menus.forEachIndexed { index, menu ->
            val isSelected = index == currentIndex
            // Damping 0.2 lets the spring overshoot, so the newly selected icon bounces past 1.2
            // before it settles.
            val scale = animateFloatAsState(
                targetValue = if (isSelected) 1.2f else 1f,
                animationSpec = spring(dampingRatio = 0.2f, stiffness = 200f)
            )
            // Only the favorite tab gets a badge, and only for a positive count; a count of 0 or
            // less leaves the badge slot empty.
            NavigationRailItem(
                selected = isSelected,
                onClick = { if (!isSelected) controller.navigateToTab(menu.route.name) },
                icon = {
                    BadgedBox(badge = {
                        if (menu.route.name == MainRoute.FAVORITE.name && badgeCount > 0) Badge {
                            // The count is shown as is, with no cap: 120 favorites show "120".
                            Text(badgeCount.toString())
                        }
                    }) {
                        // Scale draws without changing layout, so a selected 30dp icon is drawn at
                        // 36dp while the rail still measures it at 30dp.
                        Icon(
                            painter = painterResource(if (isSelected) menu.icon else menu.unselected_icon),
                            contentDescription = menu.route.name,
                            modifier = Modifier
                                .size(30.dp)
                                .scale(scale.value)
                        )
                    }
                },
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.small),
                colors = NavigationRailItemDefaults.colors(
                    selectedIconColor = Color.Unspecified,
                    unselectedIconColor = Color.Unspecified
                )
            )
        }
    }
}

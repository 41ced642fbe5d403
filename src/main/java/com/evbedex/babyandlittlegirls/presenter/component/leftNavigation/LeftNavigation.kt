/*
 * Draws a permanent side drawer with one entry per menu and shows the given content beside it. The
 * controller's current back stack entry is read as state, so each navigation recomposes the drawer
 * and moves the highlight to the entry whose route name matches the current destination. Tapping
 * an unselected entry navigates through the same controller, and the new destination then becomes
 * the highlighted entry. Only the favorite entry wraps its icon in a badge driven by the passed
 * count.
 */
package com.evbedex.babyandlittlegirls.presenter.component.leftNavigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.PermanentDrawerSheet
import androidx.compose.material3.PermanentNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation.BottomMenu
import com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation.bottomMenuList
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default, so the preview can render with no arguments; the drawer is width
 * wide and the content fills the rest of the row.
 */
@Preview(device = "spec:width=800dp,height=1280dp,dpi=480", showBackground = true)
@Composable
fun LeftNavigation(
    modifier: Modifier = Modifier,
    width: Dp = 350.dp,
    menus: List<BottomMenu> = bottomMenuList(),
    controller: NavHostController = NavHostController(LocalContext.current),
    badgeCount: Int = 0,
    content: @Composable () -> Unit = LeftNavigationDefaults.emptyContent
) {
    // The by delegate reads the state, so this composable recomposes whenever the back stack
    // changes; the value is null until the controller has a destination.
    val currentEntry by controller.currentBackStackEntryAsState()
    // When the entry or its destination is missing, route is null, no menu name can equal it, and
    // so no item is selected.
    val route = currentEntry?.destination?.route
    // Keyed on badgeCount, so a new holder starting at the new value is made whenever the caller
    // passes a different count; for example, going from 0 to 3 recreates it holding 3.
    val badgeInt = remember(badgeCount) { mutableIntStateOf(badgeCount) }

    // fillMaxWidth lets the drawer take its fixed width and leaves the remaining width to content.
    PermanentNavigationDrawer(modifier = modifier.fillMaxWidth(), drawerContent = {
        PermanentDrawerSheet(
            modifier = Modifier.width(width),
            drawerContainerColor = MaterialTheme.colorScheme.surface,
            windowInsets = WindowInsets(
                left = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                right = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large,
            )
        ) {
            // Items keep the list's order, and selection compares the current route string with
            // the name of each menu's route.
            menus.forEach { menu ->
                val isSelected = route == menu.route.name
                // With a damping ratio of 0.2, the spring overshoots, so a newly selected icon
                // bounces past 1.2 before settling, and a deselected one bounces back to 1.
                val scale = animateFloatAsState(
                    targetValue = if (isSelected) 1.2f else 1f,
                    animationSpec = spring(
                        dampingRatio = 0.2f,
                        stiffness = 200f
                    )
                )

                NavigationDrawerItem(
                    label = {
                        Text(
                            stringResource(menu.title),
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    },
                    selected = isSelected,
                    onClick = {
                        if (!isSelected) {
                            // Guarded by isSelected, so tapping the current entry does nothing
                            // instead of pushing the same screen again.
                            controller.navigate(menu.route.name) {
                                // Pops everything above the graph's start destination and saves
                                // the popped state, so switching entries A, B, then A leaves the
                                // start plus one entry rather than a growing stack.
                                popUpTo(controller.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                // Stops a second copy of the destination being pushed when it is
                                // already on top.
                                launchSingleTop = true
                                // Brings back the state saved by the saveState pop when an entry
                                // is revisited.
                                restoreState = true
                            }
                        }
                    },
                    icon = {
                        when {
                            // The badge is chosen by comparing route names, so only the entry
                            // whose route name equals FAVORITE gets it.
                            menu.route.name == MainRoute.FAVORITE.name -> {
                                BadgedBox(badge = {
                                    if (badgeInt.intValue > 0) Badge {
                                        // The Badge is only drawn when the count is above zero, so
                                        // a count of zero or less shows the icon alone.
                                        Text(badgeInt.intValue.toString())
                                    }
                                }) {
                                    // The drawable switches between the selected and unselected
                                    // icon, and the animated scale is applied on top of a fixed 30
                                    // dp size.
                                    Icon(
                                        painter = painterResource(
                                            if (isSelected)
                                                menu.icon
                                            else
                                                menu.unselected_icon
                                        ),
                                        contentDescription = menu.route.name,
                                        modifier = Modifier
                                            .size(30.dp)
                                            .scale(scale.value)
                                    )
                                }
                            }

                            else -> {
                                // Same icon as the badged branch, without the wrapper; the item
                                // colors set icon tints to Color.Unspecified so the drawables keep
                                // their own colors.
                                Icon(
                                    painter = painterResource(
                                        if (isSelected)
                                            menu.icon
                                        else
                                            menu.unselected_icon
                                    ),
                                    contentDescription = menu.route.name,
                                    modifier = Modifier
                                        .size(30.dp)
                                        .scale(scale.value)
                                )
                            }
                        }
                    },
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.spacing.small
                    ),
                    colors = NavigationDrawerItemDefaults.colors(
                        unselectedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(
                            alpha = 0.3f
                        ),
                        unselectedTextColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        selectedIconColor = Color.Unspecified,
                        unselectedIconColor = Color.Unspecified
                    ),
                )
            }
        }
    }, content = content)
}

/*
 * Draws the icon for one bottom navigation entry, picking the selected or unselected drawable and
 * scaling it by the given state; only the favorite entry is wrapped in a badge fed by the shared
 * count.
 */
package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute

@Composable
fun BottomItemIcon(
    menu: BottomMenu,
    selected: Boolean,
    badgeCount: MutableIntState,
    scale: State<Float>
) {
    // Routes are matched by name, so only an entry whose route name equals FAVORITE's gets the
    // badge; every other entry ignores badgeCount.
    if (menu.route.name == MainRoute.FAVORITE.name) {
        BadgedBox(
            badge = {
                BottomBadgeContent(badgeCount)
            }
        ) {
            BottomBadgedIcon(selected, menu, scale)
        }
    } else {
        // Reading the state during composition means each scale change recomposes this icon.
        val scaleValue = scale.value
        Icon(
            painter = painterResource(
                if (selected) menu.icon
                else menu.unselected_icon
            ),
            contentDescription = menu.route.name,
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 2.dp)
                .size(24.dp)
                .scale(scaleValue)
        )
    }
}

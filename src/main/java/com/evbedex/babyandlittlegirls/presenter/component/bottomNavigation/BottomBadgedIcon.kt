/*
 * Draws one animated tab icon for the favorite badge box, filled or outline by selection.
 */
package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The icon inside the favorite tab's badge box, drawn like the plain tab icons.
 */
@Composable
fun BottomBadgedIcon(selected: Boolean, menu: BottomMenu, scale: State<Float>) {
    // The route name doubles as the accessibility label, and scale.value is read here so the
    // caller's spring drives this icon; 1.2 when selected draws the 24dp icon at about 29dp
    // without changing its layout size.
    Icon(
        painter = painterResource(
            if (selected) menu.icon
            else menu.unselected_icon
        ),
        contentDescription = menu.route.name,
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 2.dp)
            .size(24.dp)
            .scale(scale.value)
    )
}

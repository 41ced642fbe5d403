package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * Badge of the favorite tab; a count of zero or less shows no badge.
 */
@Composable
fun BottomBadgeContent(badgeCount: MutableIntState) {
    // The state is read inside this badge, so a count change recomposes this scope.
    if (badgeCount.intValue > 0) Badge {
        Text(badgeCount.intValue.toString())
    }
}

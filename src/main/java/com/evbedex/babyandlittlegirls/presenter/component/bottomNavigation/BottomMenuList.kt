/*
 * Builds the bottom navigation menu as a fixed list of four entries, home, explore, favorite and
 * profile, with ids 1 to 4 in list order.
 */
package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute

fun bottomMenuList(): List<BottomMenu> {
    // Every entry passes the same drawable as icon and unselected_icon, so both states show the
    // same image. Each call creates a new list.
    return listOf(
        BottomMenu(
            id = 1,
            title = R.string.menu_home,
            icon = R.drawable.ic_home,
            unselected_icon = R.drawable.ic_home,
            route = MainRoute.HOME
        ),
        BottomMenu(
            id = 2,
            title = R.string.menu_explore,
            icon = R.drawable.ic_rocket,
            unselected_icon = R.drawable.ic_rocket,
            route = MainRoute.EXPLORE
        ),
        BottomMenu(
            id = 3,
            title = R.string.menu_favorite,
            icon = R.drawable.ic_love,
            unselected_icon = R.drawable.ic_love,
            route = MainRoute.FAVORITE
        ),
        BottomMenu(
            id = 4,
            title = R.string.menu_profile,
            icon = R.drawable.ic_profile,
            unselected_icon = R.drawable.ic_profile,
            route = MainRoute.PROFILE
        )
    )
}

/*
 * Describes one bottom navigation entry: resource ids for its label and icons, plus its route.
 */
package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute

data class BottomMenu(
    val id: Int,
    val title: Int,
    val icon: Int,
    val unselected_icon: Int,
    val route: MainRoute
)

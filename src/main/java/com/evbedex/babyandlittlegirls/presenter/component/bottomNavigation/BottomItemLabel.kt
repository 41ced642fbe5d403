/*
 * Shows the localized title of one bottom navigation entry in the theme's bodyMedium style.
 */
package com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun BottomItemLabel(menu: BottomMenu, selected: Boolean) {
    Text(
        text = stringResource(menu.title),
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        style = MaterialTheme.typography.bodyMedium
    )
}

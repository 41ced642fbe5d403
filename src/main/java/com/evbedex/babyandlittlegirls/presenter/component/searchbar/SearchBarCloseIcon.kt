/*
 * Draws the filled close icon with no content description, so screen readers treat it as
 * decorative.
 */
package com.evbedex.babyandlittlegirls.presenter.component.searchbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SearchBarCloseIcon() {

    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null
    )
}

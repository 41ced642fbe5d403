/*
 * Supplies two internal composable lambdas: one that emits no UI and one that draws the Material
 * filled ArrowBackIosNew icon.
 */
package com.evbedex.babyandlittlegirls.presenter.component.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object VideoListHeaderDefaults {
        internal val emptyActions: @Composable () -> Unit = {

        }

        /**
         * A null contentDescription marks the icon as decorative, so screen readers announce
         * nothing for it.
         */
        internal val backIcon: @Composable () -> Unit = {
                Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null)
        }
}

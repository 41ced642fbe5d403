/*
 * Supplies an internal composable lambda that emits no UI, usable for empty slots.
 */
package com.evbedex.babyandlittlegirls.presenter.component.leftNavigation

import androidx.compose.runtime.Composable

object LeftNavigationDefaults {
        
        internal val emptyContent: @Composable () -> Unit = {

        }
    }

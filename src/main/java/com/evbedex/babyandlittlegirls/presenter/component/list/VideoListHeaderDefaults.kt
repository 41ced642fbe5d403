package com.evbedex.babyandlittlegirls.presenter.component.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsVideoListHeaderKt {
        /**
         * Empty slot content, shared as a single instance.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

        }

        /**
         * Back arrow icon; contentDescription is null, so accessibility services announce nothing
         * for it.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
                Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null)
        }
}

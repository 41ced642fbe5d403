/*
 * Shows a filled back-arrow icon with no content description, called like a function because the
 * object defines a composable invoke operator.
 */
package com.evbedex.babyandlittlegirls.presenter.component.channel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ChannelDetailBackIcon {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
        )
    }
}

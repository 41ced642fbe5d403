/*
 * Draws the filled delete icon used for removing all offline videos; its null content description
 * makes accessibility services skip it.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal class OfflineVideoDeleteAllIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val INSTANCE = OfflineVideoDeleteAllIcon()
    }
}

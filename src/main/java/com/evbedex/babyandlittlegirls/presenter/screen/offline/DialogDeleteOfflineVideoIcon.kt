/*
 * Draws the filled warning icon for the single-offline-video delete prompt, the same as the
 * delete-all variant and decorative because its content description is null.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteOfflineVideoIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
        )
    }

    companion object {
        /**
         * Stateless, so a single shared instance covers every call.
         */
        val INSTANCE = DialogDeleteOfflineVideoIcon()
    }
}

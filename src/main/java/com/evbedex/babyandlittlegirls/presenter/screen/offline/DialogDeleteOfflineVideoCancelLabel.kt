/*
 * Renders the cancel label for the single-offline-video delete prompt, using the same cancel
 * string, weight and style as DialogDeleteAllOfflineVideoCancelLabel.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R

@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteOfflineVideoCancelLabel {
    @Composable
    operator fun RowScope.invoke() {
        // No color is passed, so the text takes the surrounding content color, unlike the confirm
        // label's error color.
        Text(
            text = stringResource(R.string.cancel),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    companion object {
        val INSTANCE = DialogDeleteOfflineVideoCancelLabel()
    }
}

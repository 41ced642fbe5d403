/*
 * Renders the confirm label for deleting one offline video from the delete_video string, in the
 * theme's error color to mark it as the destructive choice beside the plain cancel label.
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
internal class DialogDeleteOfflineVideoConfirmLabel {
    /**
     * Only callable with a RowScope receiver, so it must be invoked from a row-scoped slot such as
     * a button's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.delete_video),
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    companion object {
        val INSTANCE = DialogDeleteOfflineVideoConfirmLabel()
    }
}

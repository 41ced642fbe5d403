package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R

/**
 * Renders the confirm-button label for deleting all offline videos. The error color marks it as
 * the destructive choice, set apart from the plain cancel label in
 * DialogDeleteAllOfflineVideoCancelLabel.
 */
@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteAllOfflineVideoConfirmLabel {
    /**
     * The RowScope receiver means it is called through with(INSTANCE) inside the TextButton
     * content.
     */
    @Composable
    operator fun RowScope.invoke() {
        // The explicit error color overrides the content color the TextButton would otherwise
        // supply.
        Text(
            text = stringResource(R.string.delete_all_video),
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every composition and no new object is
         * allocated per recomposition.
         */
        val INSTANCE = DialogDeleteAllOfflineVideoConfirmLabel()
    }
}

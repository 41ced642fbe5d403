/*
 * Renders the cancel-button label for the delete-all-offline-videos prompt as medium-weight
 * labelLarge text in the surrounding content color, exposed as one shared instance.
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
internal class DialogDeleteAllOfflineVideoCancelLabel {
    /**
     * Declared as a RowScope extension, so it can only be invoked from a row-scoped slot such as a
     * button's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.cancel),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    companion object {
        val INSTANCE = DialogDeleteAllOfflineVideoCancelLabel()
    }
}

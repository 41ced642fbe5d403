/*
 * Renders the heading of the single-offline-video delete prompt from prom_delete_offline_title as
 * semi-bold titleMedium text, matching the delete-all title.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R

@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteOfflineVideoTitle {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.prom_delete_offline_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    companion object {
        /**
         * The class has no fields, so sharing one instance is enough for all callers.
         */
        val INSTANCE = DialogDeleteOfflineVideoTitle()
    }
}

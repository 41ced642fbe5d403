/*
 * Shows the centered body text of the single-offline-video delete prompt from
 * prom_delete_offline_msg, styled like the delete-all message so both prompts read alike.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evbedex.babyandlittlegirls.R

@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteOfflineVideoMessage {
    @Composable
    operator fun invoke() {
        // Center alignment applies per line, so wrapped text stays centered under the title.
        Text(
            text = stringResource(R.string.prom_delete_offline_msg),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    companion object {
        val INSTANCE = DialogDeleteOfflineVideoMessage()
    }
}

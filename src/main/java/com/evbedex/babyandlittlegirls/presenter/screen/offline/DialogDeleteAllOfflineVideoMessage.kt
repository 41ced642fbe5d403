/*
 * Shows the explanation text of the delete-all-offline-videos prompt from
 * prom_delete_all_offline_video_msg, centered in bodyMedium style.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evbedex.babyandlittlegirls.R

@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteAllOfflineVideoMessage {
    @Composable
    operator fun invoke() {
        // TextAlign.Center centers each wrapped line within the text's own width, so a message
        // that breaks over several lines stays balanced.
        Text(
            text = stringResource(R.string.prom_delete_all_offline_video_msg),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    companion object {
        val INSTANCE = DialogDeleteAllOfflineVideoMessage()
    }
}

/*
 * Renders the heading of the delete-all-offline-videos prompt as semi-bold titleMedium text,
 * heavier than the medium-weight button labels in this package.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R

@Suppress("ktlint:standard:class-naming")
internal class DialogDeleteAllOfflineVideoTitle {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.prom_delete_all_offline_video_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    companion object {
        /**
         * The class has no fields, so one shared instance is enough for every caller.
         */
        val INSTANCE = DialogDeleteAllOfflineVideoTitle()
    }
}

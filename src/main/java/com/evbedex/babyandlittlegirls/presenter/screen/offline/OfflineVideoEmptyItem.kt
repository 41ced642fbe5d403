/*
 * Fills one lazy-list item with the placeholder for the empty offline-video state: a 48dp error
 * icon above the offline_video_empty text, both dimmed the same way on the surface color.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.R

@Suppress("ktlint:standard:class-naming")
internal class OfflineVideoEmptyItem {
    /**
     * The LazyItemScope receiver is what makes fillParentMaxWidth available, so the column spans
     * the list's full width rather than just its content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Center arrangement only moves the children when the column gets more height than they
        // need, and no modifier here sets a height.
        Column(
            modifier = Modifier
                .fillParentMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon tint and text color both use LightGray at alpha 0.5, half opacity, so the
            // placeholder reads as muted against the surface background.
            Icon(
                imageVector = Icons.Filled.Error,
                modifier = Modifier.size(48.dp),
                contentDescription = null,
                tint = Color.LightGray.copy(alpha = .5f),
            )
            // The labelMedium style keeps the hint small under the 48dp icon.
            Text(
                text = stringResource(R.string.offline_video_empty),
                color = Color.LightGray.copy(alpha = .5f),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    companion object {
        val INSTANCE = OfflineVideoEmptyItem()
    }
}

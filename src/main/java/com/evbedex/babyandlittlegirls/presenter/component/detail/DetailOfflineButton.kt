/*
 * Draws an offline-save button whose label and leading icon both follow a DownloadStatus. The
 * label is picked from string resources before the Button is built. The Button then lays out a
 * centered Row of icon, small spacer and text. Tapping it passes the current status to
 * onStatusClick, so the caller decides what a tap means in each state. The progress value is read
 * only while downloading, where it drives the determinate progress icon.
 */
package com.evbedex.babyandlittlegirls.presenter.component.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DownloadForOffline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.presenter.component.progress.ItemDownloadIcon
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default, so the preview shows the DOWNLOADING state with progress at 0f.
 */
@Preview(showBackground = true)
@Composable
fun DetailOfflineButton(
    modifier: Modifier = Modifier,
    status: DownloadStatus = DownloadStatus.DOWNLOADING,
    onStatusClick: (status: DownloadStatus) -> Unit = {},
    progress: Float = 0f
) {
    // FAILED has no branch of its own here and falls through to else, so a failed download shows
    // the same label as one never started.
    val text = when (status) {
        DownloadStatus.NOT_DOWNLOAD -> stringResource(R.string.save_offline)
        DownloadStatus.DOWNLOADING -> stringResource(R.string.downloading)
        DownloadStatus.DONE -> stringResource(R.string.saved_offline)
        DownloadStatus.LOADING -> stringResource(R.string.loading)
        else -> stringResource(R.string.save_offline)
    }
    // All five icon variants get this same size.
    val iconSize = 24.dp
    val colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    val shape = MaterialTheme.shapes.medium
    // Only vertical padding is set, so the horizontal content padding is zero and the Row below
    // can span the whole button width.
    val contentPadding = PaddingValues(vertical = MaterialTheme.spacing.medium)

    // The lambda sends back the status this composition was drawn with, so the caller acts on the
    // state the user saw.
    Button(
        onClick = { onStatusClick(status) },
        modifier = modifier,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // fillMaxWidth together with Center keeps the icon and label centered however wide the
        // modifier makes the button.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()
        ) {
            when (status) {
                DownloadStatus.NOT_DOWNLOAD -> {
                    Icon(Icons.Filled.DownloadForOffline, contentDescription = null, modifier = Modifier.size(iconSize), tint = MaterialTheme.colorScheme.primary)
                }
                // This is the only branch that reads progress; in every other state the value is
                // ignored.
                DownloadStatus.DOWNLOADING -> {
                    ItemDownloadIcon(progress = progress, iconSize = iconSize)
                }
                DownloadStatus.DONE -> {
                    Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(iconSize), tint = MaterialTheme.colorScheme.primary)
                }
                // LOADING has no progress figure, so the icon is drawn in indeterminate mode.
                DownloadStatus.LOADING -> {
                    ItemDownloadIcon(iconSize = iconSize, indeterminate = true)
                }
                // Uses the same icon as NOT_DOWNLOAD, which matches the label fallback chosen
                // above.
                DownloadStatus.FAILED -> {
                    Icon(Icons.Filled.DownloadForOffline, contentDescription = null, modifier = Modifier.size(iconSize), tint = MaterialTheme.colorScheme.primary)
                }
            }
            Spacer(Modifier.width(MaterialTheme.spacing.small))
            Text(text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

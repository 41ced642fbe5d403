/*
 * Draws a full-width action bar with two equal-width buttons: a favorite toggle on the left and an
 * offline control on the right. The caller owns all the state. The favorite flag, download status
 * and percentage come in as parameters, and presses go back out through onClick and
 * onStatusChange, so the bar keeps nothing between recompositions. The favorite button only
 * reports clicks, so the caller must flip isFavorite before the tint and label change. Defaults on
 * every parameter let the preview render it with no arguments.
 */
package com.evbedex.babyandlittlegirls.presenter.component.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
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
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default, which the preview needs; status starts at NOT_DOWNLOAD and
 * percentage at zero.
 */
@Composable
@Preview(showBackground = true)
fun DetailButtonAction(
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    onClick: () -> Unit = {},
    status: DownloadStatus = DownloadStatus.NOT_DOWNLOAD,
    onStatusChange: (DownloadStatus) -> Unit = {},
    percentage: Float = 0.0f,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both children take weight 0.5f, so they split the width left after the small gap
        // equally. Without the weight, fillMaxWidth would let this first button take the whole
        // row. Horizontal content padding is zero so the centered icon and label get the full
        // button width.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 0.5f),
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = MaterialTheme.spacing.medium,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tint marks the state: the error color when favorited, primary otherwise.
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isFavorite) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                )

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

                // The label reads the same isFavorite flag as the icon tint, so the text and heart
                // always switch together.
                Text(
                    text = if (isFavorite) stringResource(R.string.favorited) else stringResource(
                        R.string.favorite
                    ),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }

        // Arguments are positional, so their order must match DetailOfflineButton's parameter
        // order. The lambda forwards each new status unchanged to onStatusChange.
        DetailOfflineButton(
            Modifier
                .fillMaxWidth()
                .weight(weight = 0.5f),
            status,
            { onStatusChange(it) },
            percentage
        )
    }
}

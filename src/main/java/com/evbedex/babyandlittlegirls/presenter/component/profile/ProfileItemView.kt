/*
 * Renders one tappable profile row as a Material 3 list item: a semibold headline, a supporting
 * line, a leading icon inside a tonal icon button, and an optional trailing slot, all on a faint
 * surface-variant background at 30% alpha. The same onClick callback runs when the user taps the
 * row or the icon button.
 */
package com.evbedex.babyandlittlegirls.presenter.component.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

/**
 * Every parameter has a default, so the preview can render it with no arguments: empty texts, a
 * star icon and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun ProfileItemView(
    modifier: Modifier = Modifier,
    headline: String = "",
    supporting: String = "",
    icon: ImageVector = Icons.Default.Star,
    trailing: @Composable (() -> Unit) = {},
    onClick: () -> Unit = {},
) {
    // The caller's modifier is applied first, and fillMaxWidth and clickable are chained after it.
    ListItem(
        headlineContent = {
            Text(
                text = headline,
                fontWeight = FontWeight.SemiBold
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .clickable{ onClick() },
        supportingContent = {
            Text(
                text = supporting,
            )
        },
        leadingContent = {
            FilledTonalIconButton(
                onClick = onClick
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    imageVector = icon,
                    contentDescription = null
                )
            }
        },
        trailingContent = trailing,
        colors = ListItemDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
        )
    )
}

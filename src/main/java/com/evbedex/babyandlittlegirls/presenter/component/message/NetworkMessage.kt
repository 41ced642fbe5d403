/*
 * Renders a full-width banner that tells the user whether the network connection is available or
 * lost. The status picks the background color, icon and message text. The window width class picks
 * the icon size and text style, so wider windows get larger content. The caller supplies both
 * values, and nothing here observes connectivity itself.
 */
package com.evbedex.babyandlittlegirls.presenter.component.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.NetworkStatus
import com.evbedex.babyandlittlegirls.presenter.ui.theme.green500
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
fun NetworkMessage(
    modifier: Modifier = Modifier,
    networkStatus: NetworkStatus,
    windowSize: WindowSizeClass
) {
    val spacing = MaterialTheme.spacing
    // These status branches have no else, so a new NetworkStatus value stops these expressions
    // compiling until each one maps it.
    val backgroundColor = when (networkStatus) {
        NetworkStatus.Available -> green500
        NetworkStatus.UnAvailable -> Color.Red
    }
    val icon = when (networkStatus) {
        NetworkStatus.Available -> Icons.Filled.CheckCircle
        NetworkStatus.UnAvailable -> Icons.Filled.Error
    }
    // Compact is spacing.medium minus 2.dp and Expanded is plus 2.dp; any other width class falls
    // back to the Expanded size.
    val iconSize = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Compact -> spacing.medium - 2.dp
        WindowWidthSizeClass.Medium -> spacing.medium
        WindowWidthSizeClass.Expanded -> spacing.medium + 2.dp
        else -> spacing.medium + 2.dp
    }
    val text = when (networkStatus) {
        NetworkStatus.Available -> stringResource(R.string.back_online)
        NetworkStatus.UnAvailable -> stringResource(R.string.no_connection)
    }
    // Unlike the icon size, an unlisted width class falls back to the Medium style, not the
    // Expanded one.
    val style = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Compact -> MaterialTheme.typography.bodySmall
        WindowWidthSizeClass.Medium -> MaterialTheme.typography.bodyMedium
        WindowWidthSizeClass.Expanded -> MaterialTheme.typography.bodyLarge
        else -> MaterialTheme.typography.bodyMedium
    }
    // The caller's modifier comes first, then width, background and padding, so the padding sits
    // inside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(spacing.small),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, the text beside the icon carries the status for
        // accessibility services.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = Color.White
        )
        // The gap between icon and text equals the banner's inner padding.
        Spacer(modifier = Modifier.width(spacing.small))
        Text(
            text = text,
            color = Color.White,
            fontWeight = FontWeight.Medium,
            style = style
        )
    }
}

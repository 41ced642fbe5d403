/*
 * Draws one snackbar for a caller-supplied SnackbarData, with a dark gray container padded by the
 * theme's medium spacing. Its red action button reports a tap back through performAction. Both the
 * action and the message pick their typography from the window width class.
 */
package com.evbedex.babyandlittlegirls.presenter.component.message

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
fun SnackBarMessage(modifier: Modifier = Modifier, data: SnackbarData, windowSize: WindowSizeClass) {
    Snackbar(
        modifier = modifier.padding(MaterialTheme.spacing.medium),
        action = {
            TextButton(onClick = { data.performAction() }) {
                // A message shown without an action label still gets a button, labelled with the
                // try-again string, so every snackbar here offers a tap that calls performAction.
                Text(
                    text = data.visuals.actionLabel ?: stringResource(R.string.try_again),
                    color = Color.Red,
                    fontWeight = FontWeight.SemiBold,
                    style = if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
                        MaterialTheme.typography.labelLarge
                    } else MaterialTheme.typography.bodyLarge,
                )
            }
        },
        containerColor = Color.DarkGray,
    ) {
        Text(
            text = data.visuals.message,
            color = Color.White,
            fontWeight = FontWeight.Medium,
            style = if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
                MaterialTheme.typography.labelMedium
            } else MaterialTheme.typography.bodyMedium,
        )
    }
}

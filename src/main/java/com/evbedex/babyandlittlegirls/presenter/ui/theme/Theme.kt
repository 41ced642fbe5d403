/*
 * Wraps content in MaterialTheme with one of two fixed color schemes, chosen by darkTheme, and the
 * app's Typography, and makes a default Spacing available.
 */
package com.evbedex.babyandlittlegirls.presenter.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Only primary, secondary and tertiary are set; every other color role keeps the Material 3 dark
 * default.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun YTVideosV3Theme(
    darkTheme: Boolean,
    content: @Composable () -> Unit
) {
    // Provided outside MaterialTheme so every composable in content can read
    // MaterialTheme.spacing.
    CompositionLocalProvider(LocalSpacing provides Spacing()) {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
            typography = Typography,
            content = content
        )
    }
}

/*
 * Defines the spacing scale and exposes it through a static composition local read as
 * MaterialTheme.spacing. YTVideosV3Theme provides a default Spacing().
 */
package com.evbedex.babyandlittlegirls.presenter.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val default: Dp = 0.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 32.dp,
    val extraLarge: Dp = 64.dp,
)

/**
 * The default Spacing() here is used when nothing provides one.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/**
 * Padding.xsmall equals Spacing.extraSmall but can be read outside composition.
 */
object Padding {
    val xsmall: Dp = 4.dp
}

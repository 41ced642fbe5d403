/*
 * Holds one composable lambda that draws a filled check-circle icon tinted with the theme's
 * primary color.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object VideoResolutionCheckIconLambda {
  /**
   * The AnimatedVisibilityScope receiver lets this lambda serve as AnimatedVisibility content. Its
   * contentDescription is null, so accessibility services treat the icon as decorative.
   */
  val checkIconLambdaInstance: @Composable AnimatedVisibilityScope.() -> Unit =
    {
      Icon(
        imageVector = Icons.Filled.CheckCircle,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.primary,
      )
    }
}

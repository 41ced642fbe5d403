/*
 * Holds one composable lambda that inserts vertical space inside a lazy list.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

object VideoResolutionSpacerLambda {
  /**
   * The LazyItemScope receiver lets this lambda serve as the body of a lazy list item. Its height
   * comes from the theme's medium spacing value rather than a fixed dp.
   */
  val spacerLambdaInstance: @Composable LazyItemScope.() -> Unit =
    { Spacer(Modifier.height(MaterialTheme.spacing.medium)) }
}

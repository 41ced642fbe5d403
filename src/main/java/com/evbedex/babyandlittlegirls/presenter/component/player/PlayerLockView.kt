/*
 * Draws a round lock toggle button that scales and fades in or out. The lock and visibility values
 * are remembered state seeded from the parameters. A tap sends the inverted lock value to onChange
 * and does not change local state, so the icon and background change only when a new initialLocked
 * is passed.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
fun PlayerLockView(
  modifier: Modifier = Modifier,
  initialLocked: Boolean = false,
  onChange: (locked: Boolean) -> Unit = {},
  visible: Boolean = true,
  large: Boolean = false
) {
  // Keyed on initialLocked, so a new value recreates the state; nothing here assigns it, so a tap
  // alone never changes the drawn icon.
  val locked by remember(initialLocked) { mutableStateOf(initialLocked) }
  // Keyed on visible, so a changed flag yields new state and AnimatedVisibility plays the enter or
  // exit transition.
  val show by remember(visible) { mutableStateOf(visible) }
  val enter: EnterTransition = scaleIn() + fadeIn()
  val exit: ExitTransition = scaleOut() + fadeOut()
  AnimatedVisibility(
    visible = show,
    modifier = modifier,
    enter = enter,
    exit = exit
  ) {
    // The icon's 16dp padding on every side leaves 33dp of drawing area at 65dp and 18dp at 50dp.
    val size = if (large) 65.dp else 50.dp
    IconButton(
      // The caller owns the lock state; it is reset when initialLocked changes
      onClick = { onChange(!locked) },
      modifier = Modifier
        .size(size)
        .clip(CircleShape)
        .background(
          if (locked)
            MaterialTheme.colorScheme.primary.copy(alpha = 0.8f)
          else
            MaterialTheme.colorScheme.primary
        )
    ) {
      // The icon is white on a fully opaque primary background when unlocked, and on primary at
      // 0.8 alpha when locked.
      Icon(
        imageVector = if (locked) Icons.Filled.Lock else Icons.Filled.LockOpen,
        contentDescription = null,
        modifier = Modifier
          .padding(16.dp)
          .fillMaxSize(),
        tint = Color.White
      )
    }
  }
}

/*
 * Holds reusable composable lambdas for the history screen: a delete icon and a placeholder for an
 * empty history list. Keeping them as object properties lets callers share one instance of each
 * instead of building a new lambda on every use.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoDelete
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.R

internal object ComposableSingletonsHistoryScreen {
  /**
   * The icon has no content description, so accessibility services treat it as decorative and skip
   * it.
   */
  var deleteIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.AutoDelete,
        contentDescription = null
    )
  }

  // Placeholder item shown when the history list is empty
  var emptyHistoryItem: @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.fillParentMaxSize()
        .background(color = MaterialTheme.colorScheme.surface), verticalArrangement=Arrangement.Center, horizontalAlignment=Alignment.CenterHorizontally) {
      // The column fills the list's visible area through fillParentMaxSize, so the centered
      // arrangement puts this icon and message in the middle of the viewport; both draw in light
      // gray at half opacity.
      Icon(imageVector = Icons.Filled.Error, contentDescription = null, modifier = Modifier.size(48.dp), tint = Color.LightGray.copy(alpha = 0.5f))
      Text(text = stringResource(R.string.history_empty), color = Color.LightGray.copy(alpha = 0.5f), style = MaterialTheme.typography.labelMedium)
    }
  }
}

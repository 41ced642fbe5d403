/*
 * Draws one tappable row of a caption list, with a check mark marking the chosen caption and the
 * caption's name on a single line. Selection changes only opacity, so selected and unselected rows
 * have the same layout.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.caption

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Preview(showBackground = true)
@Composable
fun CaptionItem(
  modifier: Modifier = Modifier,
  caption: YoutubeCaption? = null,
  selected: Boolean = false,
  onClick: () -> Unit = {},
  compact: Boolean = false,
) {
  // clickable comes before padding, so the whole padded row responds to taps, not just its
  // content.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable { onClick() }
      .padding(MaterialTheme.spacing.medium),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
  ) {
    // The check is always laid out and only hidden with alpha 0, so names line up in every row.
    // compact shrinks it from extraLarge to large spacing.
    Icon(
      imageVector = Icons.Filled.Check,
      contentDescription = null,
      modifier = Modifier
        .alpha(if (selected) 1f else 0f)
        .size(
          if (compact) MaterialTheme.spacing.large
          else MaterialTheme.spacing.extraLarge
        ),
      tint = MaterialTheme.colorScheme.primary,
    )
    // A null caption shows an empty name. Unselected names are dimmed to 75% of onSurface.
    Text(
      text = caption?.name.orEmpty(),
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (selected) 1f else .75f),
      fontWeight = FontWeight.Medium,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = MaterialTheme.typography.bodyLarge
    )
  }
}

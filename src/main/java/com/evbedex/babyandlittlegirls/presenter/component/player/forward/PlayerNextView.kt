/*
 * Draws a translucent black rounded strip holding a time label formatted from seconds, a thumbnail
 * for imageUri and a right chevron. The large flag switches three sizes together: the strip height
 * (73 or 58 dp), the title typography and the chevron size.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.forward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.domain.util.formatSec
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoThumbnails
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
fun PlayerNextView(
  modifier: Modifier = Modifier,
  seconds: Long,
  imageUri: String,
  large: Boolean,
) {
  // Keyed remember creates new state whenever the argument changes, so the displayed values always
  // follow the latest seconds and imageUri. With an unchanged key, the stored state is reused
  // across recompositions.
  val secondsState = remember(key1 = seconds) { mutableStateOf(seconds) }
  val uriState = remember(key1 = imageUri) { mutableStateOf(imageUri) }

  // Order matters here. clip comes before background so the 30% black fill gets the rounded
  // corners, and padding follows background so the fill also covers the padding. Only the
  // top-start corner size of the medium shape is read, and it is applied to all four corners.
  Row(
    modifier = modifier
      .height(if (large) 73.dp else 58.dp)
      .clip(RoundedCornerShape(MaterialTheme.shapes.medium.topStart))
      .background(Color.Black.copy(alpha = .3f))
      .padding(MaterialTheme.spacing.extraSmall),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall)
  ) {
    Text(
      text = secondsState.value.formatSec(),
      modifier = Modifier.padding(horizontal = MaterialTheme.spacing.extraSmall),
      color = Color.White,
      fontWeight = FontWeight.Medium,
      style = if (large) MaterialTheme.typography.titleLarge else MaterialTheme.typography.titleMedium
    )
    // The thumbnail is clipped with the small shape's top-start corner size, so it uses tighter
    // rounding inside the larger strip.
    VideoThumbnails(
      modifier = Modifier.clip(RoundedCornerShape(MaterialTheme.shapes.small.topStart)),
      url = uriState.value,
    )
    Icon(
      imageVector = Icons.Default.ChevronRight,
      contentDescription = null,
      modifier = Modifier.size(if (large) MaterialTheme.spacing.extraLarge else MaterialTheme.spacing.large),
      tint = Color.White,
    )
  }
}

/*
 * Renders a tappable channel card with a circular thumbnail and the channel title, either stacked
 * vertically or placed side by side depending on horizontal. The caller's modifier gets a click
 * handler and a shimmer effect driven by isLoading, so the same card also serves as a loading
 * placeholder when channel is null. The window width class only changes typography and line
 * limits: any class other than Compact, including a null class, gets the larger style.
 */
package com.evbedex.babyandlittlegirls.presenter.component.channel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.presenter.component.shimmer.shimmerLoading
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default so the preview can render it without arguments, which gives a
 * loading card with an empty title and the placeholder image.
 */
@Preview(showBackground = true)
@Composable
fun ChannelItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    horizontal: Boolean = false,
    windowSizeClass: WindowSizeClass? = null,
    isLoading: Boolean = true,
    channel: AppChannel? = null,
) {
    val context = LocalContext.current
    // Keyed on windowSizeClass, so a new class recomputes the flag, and the state is never written
    // afterwards. A null class makes widthSizeClass null, which is not Compact, so it counts as
    // responsive. Compact gives false, and Medium or Expanded give true.
    val isResponsive = remember(windowSizeClass) {
        mutableStateOf(windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact)
    }
    // Click handling is added whether or not isLoading is set, and it is chained onto the caller's
    // modifier before the shimmer.
    val modifierCard = modifier
        .clickable {
            onClick.invoke()
        }
        .shimmerLoading(isLoading)

    Card(
        modifier = modifierCard,
        shape = MaterialTheme.shapes.large
    ) {
        // Vertical layout: the image sits above a centered title, with small spacing between them.
        if (!horizontal) {
            Column(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
            ) {
                // A null channel or thumb passes an empty string to imageLoader, and both the
                // placeholder and the error state show ic_placeholder. The border width and the
                // inner padding both use extraSmall, and clip comes after padding, so the cropped
                // circle sits inside the ring without covering it.
                AsyncImage(
                    model = imageLoader(context, channel?.thumb ?: ""),
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .border(
                            BorderStroke(
                                MaterialTheme.spacing.extraSmall,
                                MaterialTheme.colorScheme.primary
                            ),
                            shape = CircleShape
                        )
                        .padding(MaterialTheme.spacing.extraSmall)
                        .clip(CircleShape),
                    placeholder = painterResource(R.drawable.ic_placeholder),
                    error = painterResource(R.drawable.ic_placeholder),
                    contentScale = ContentScale.Crop
                )
                // Wide windows get titleLarge with up to 3 lines, and Compact gets titleMedium
                // with 2 lines. Longer titles are ellipsized.
                Text(
                    text = channel?.title ?: "",
                    style = if (isResponsive.value) MaterialTheme.typography.titleLarge
                    else MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isResponsive.value) 3 else 2
                )
            }
        } else {
            // Horizontal layout: the row fills the card width, and the image and text are
            // vertically centered.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
            ) {
                // Uses a fixed 3.dp ring instead of the spacing theme. weight(0.5f) gives the
                // image half the row width, and aspectRatio(1f) makes its height follow that
                // width.
                AsyncImage(
                    model = imageLoader(context, channel?.thumb ?: ""),
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .border(
                            BorderStroke(
                                3.dp,
                                MaterialTheme.colorScheme.primary
                            ),
                            shape = CircleShape
                        )
                        .padding(3.dp)
                        .clip(CircleShape)
                        .weight(0.5f),
                    placeholder = painterResource(R.drawable.ic_placeholder),
                    error = painterResource(R.drawable.ic_placeholder),
                    contentScale = ContentScale.Crop
                )
                // The other half of the row goes to the title, which is always capped at 3 lines
                // here. Only the text style changes with the width class: titleMedium when wide
                // and titleSmall when Compact.
                Text(
                    modifier = Modifier.weight(0.5f),
                    text = channel?.title ?: "",
                    style = if (isResponsive.value) MaterialTheme.typography.titleMedium
                    else MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        }
    }
}

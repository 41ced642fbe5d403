/*
 * Builds the top bar of a channel detail screen, with a back arrow at the start, the channel title
 * centered and the channel thumbnail as a round avatar at the end. Every parameter has a default,
 * so @Preview can render the header with no arguments. A null channel falls back to an empty title
 * and an empty thumbnail value.
 */
package com.evbedex.babyandlittlegirls.presenter.component.channel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * onBack is only wired to the arrow button. The header keeps no state, so the caller owns
 * navigation and supplies the channel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(showBackground = true)
fun ChannelDetailHeader(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    channel: AppChannel? = null,
) {
    // The context is read once in this composable and passed to imageLoader, which builds the
    // model that AsyncImage loads.
    val context = LocalContext.current
    // In the avatar's modifier chain, order sets the geometry. The 48dp box loses the small
    // spacing on each side, and aspectRatio keeps what remains square. The circular border is
    // drawn around that square, and the 1dp inner padding plus clip keeps the cropped image inside
    // the stroke. The placeholder drawable shows while loading and on error. The title is held to
    // one line with an ellipsis.
    CenterAlignedTopAppBar(
        navigationIcon = {
            IconButton(
                onClick = onBack
            ) {
                // The arrow is auto-mirrored, so it flips in right-to-left layouts. Its white tint
                // is fixed and does not follow the theme's color scheme.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    tint = Color.White,
                    contentDescription = "navigationIcon"
                )
            }

        },
        actions = {
            AsyncImage(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.small)
                    .size(48.dp)
                    .padding(MaterialTheme.spacing.small)
                    .aspectRatio(
                        ratio = 1f,
                        matchHeightConstraintsFirst = false
                    )
                    .border(
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                        shape = CircleShape
                    )
                    .padding(1.dp)
                    .clip(CircleShape),
                model = imageLoader(context, channel?.thumb ?: ""),
                contentDescription = null,
                placeholder = painterResource(R.drawable.ic_placeholder),
                error = painterResource(R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = channel?.title ?: "",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier.fillMaxWidth(),
    )
}

/*
 * Draws a square avatar button for the search bar, with the user's photo clipped to a circle.
 * While loading, a spinning ring shows and taps are dropped. Otherwise a full gold ring marks a
 * subscribed user. The account icon stands in while the photo loads or if loading fails.
 */
package com.evbedex.babyandlittlegirls.presenter.component.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.presenter.ui.theme.gold500
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Since loading is nullable, null shows no spinner, yet taps are still ignored because only false
 * lets onClick through.
 */
@Composable
fun ProfileSearchBar(user: AppUser? = null, onClick: () -> Unit = {}, loading: Boolean? = false) {

    val context = LocalContext.current

    // The 56dp height less small padding on each side sets the size, and aspectRatio(1f) then
    // makes the width match, giving a square.
    Box(
        modifier = Modifier
            // Clicks are ignored while loading
            .clickable(onClick = { if (loading == false) onClick() })
            .height(56.dp) // the search bar's input field height
            .padding(MaterialTheme.spacing.small)
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        // Loading takes precedence, so a subscribed user sees the spinner rather than the gold
        // ring until loading ends.
        if (loading == true) {
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                strokeCap = StrokeCap.Round
            )
        } else if (user?.isSubscription == true) {
            // Setting progress to 1f fills the whole arc, giving a static closed ring instead of
            // an animation.
            CircularProgressIndicator(
                progress = 1f,
                modifier = Modifier.fillMaxSize(),
                color = gold500,
                trackColor = gold500.copy(alpha = 0.3f),
                strokeCap = StrokeCap.Round
            )
        }

        // The image is the last child of the Box, so it draws over the ring in the same square; a
        // null user or photo passes an empty string to imageLoader.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f)
                .clip(CircleShape),
            model = imageLoader(context, user?.photo ?: ""),
            placeholder = painterResource(id = R.drawable.ic_account_circle),
            error = painterResource(id = R.drawable.ic_account_circle),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

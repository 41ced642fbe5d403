/*
 * Shows the current user in a Material 3 alert dialog. The caller owns the state and both actions,
 * and the dialog only reads userState and forwards clicks. A null userState is allowed and renders
 * a guest entry.
 */
package com.evbedex.babyandlittlegirls.presenter.component.account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.presenter.ui.theme.gold500
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * The signed-in user's account: avatar (gold ring for subscribers), name and email, with a log-out
 * button (onStartButtonClicked) and a close button (onDismissRequest).
 */
@Composable
fun AccountDialog(
    onDismissRequest: () -> Unit,
    onStartButtonClicked: () -> Unit,
    userState: AppUser?
) {
    // Passed to imageLoader together with the photo URL.
    val context = LocalContext.current
    // Tapping outside or pressing back calls onDismissRequest, the same callback the close button
    // uses.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // Modifier order matters here. The 3dp border is drawn at the full 56dp, the
                // padding then insets the content by 3dp on each side, and clip rounds what
                // remains, so the photo is 56 − 2×3 = 50dp inside the ring. The ring is gold500
                // only when isSubscription is true; a null user or false falls back to primary.
                // While the image loads, and if it fails, ic_account_circle is shown.
                AsyncImage(
                    model = imageLoader(context, userState?.photo ?: ""),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .border(
                            BorderStroke(
                                3.dp,
                                if (userState?.isSubscription == true) gold500 else MaterialTheme.colorScheme.primary
                            ),
                            CircleShape
                        )
                        .padding(3.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(R.drawable.ic_account_circle),
                    error = painterResource(R.drawable.ic_account_circle),
                    contentScale = ContentScale.Crop
                )
                // Name above, status line below. Both are cut to one line with an ellipsis, so a
                // long value can't widen the dialog.
                Column {
                    // Falls back to the guest string when there is no user or no name.
                    Text(
                        text = userState?.name ?: stringResource(R.string.guest),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Subscribers see the subscribed label instead of their email, and a
                    // non-subscriber without user data sees an empty line.
                    Text(
                        text = if (userState?.isSubscription == true) stringResource(R.string.subscribed)
                        else userState?.email ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onStartButtonClicked) {
                // The confirm slot holds the log-out action, which is passed to
                // onStartButtonClicked without closing the dialog itself.
                Text(text = stringResource(R.string.logout_account))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.close))
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}

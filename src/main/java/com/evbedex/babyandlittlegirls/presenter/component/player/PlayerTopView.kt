/*
 * Draws the player's top bar as a transparent TopAppBar with an empty title and three actions: an
 * autoplay-next toggle, a caption button and a close button. All values come in as parameters, and
 * every user action goes back out through a callback, so the parent owns the state and must pass
 * the new values back in. The large flag picks the size of the whole bar. The caption status picks
 * the caption icon and also decides whether that button can be pressed.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.ClosedCaptionDisabled
import androidx.compose.material.icons.filled.ClosedCaptionOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.CaptionStatus
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerTopView(
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
    onPlayNext: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    isCaption: CaptionStatus,
    onCaptionClick: () -> Unit,
    large: Boolean
) {
    // Each remember is keyed on its parameter, so a new input value replaces the stored state.
    // Because these are read-only delegates that nothing writes to, each one simply mirrors the
    // latest parameter value.
    val captionStatus by remember(isCaption) { mutableStateOf(isCaption) }
    val autoPlayNextValue by remember(autoPlay) { mutableStateOf(autoPlay) }
    // The large flag drives padding, text style, switch scale and icon sizes together, so all of
    // them flip at once when large changes.
    val largeView by remember(large) { mutableStateOf(large) }
    // This padding is applied only to the top of the bar. The large layout uses the small spacing
    // token and the regular layout uses the default one.
    val padding = if (largeView) {
        MaterialTheme.spacing.small
    } else {
        MaterialTheme.spacing.default
    }
    // The title slot is left empty, so only the actions are shown. The container is transparent,
    // so whatever is drawn behind the bar shows through.
    TopAppBar(
        title ={
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = padding),
        actions = {

            TextButton(
                onClick = { onPlayNext(!autoPlayNextValue) }
            ) {
                // The label and the switch both sit inside the TextButton, so tapping the label
                // also toggles autoplay. It calls onPlayNext with the inverse of the current
                // value; for example, if autoPlay is false, the tap sends true.
                Text(
                    text = stringResource(R.string.autoplay_next),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    style = if (largeView) {
                        // The large layout takes the larger title style, matching its larger
                        // switch scale and icon sizes.
                        MaterialTheme.typography.titleMedium
                    } else {
                        MaterialTheme.typography.titleSmall
                    }
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.extraSmall))
                // The switch passes the requested checked value straight to onPlayNext. Since
                // checked reads the mirrored autoPlay parameter, the switch only moves once the
                // parent passes the new value back in.
                Switch(
                    checked = autoPlayNextValue,
                    onCheckedChange = { onPlayNext(it) },
                    modifier = Modifier
                        .scale(if (largeView) {
                            // Large scales the switch to 0.9 and the regular layout to 0.7, so
                            // the large switch is drawn larger.
                            0.9f
                        } else {
                            0.7f
                        }),
                    colors = SwitchDefaults.colors(
                        uncheckedThumbColor = MaterialTheme.colorScheme.outline.copy(
                            alpha = 0.7f
                        ),
                        uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant.copy(
                            alpha = 0.2f
                        )
                    )
                )
            }
            Spacer(modifier = Modifier.width(if (largeView) {
                // The gaps between the actions use the same large or regular choice as the top
                // padding.
                MaterialTheme.spacing.small
            } else {
                MaterialTheme.spacing.default
            }))
            IconButton(
                onClick = onCaptionClick,
                enabled = captionStatus != CaptionStatus.DISABLED
            ) {
                // The when is used as an expression, so it must cover every CaptionStatus value.
                // Each status maps to its own caption icon.
                Icon(
                    imageVector = when (captionStatus) {
                        CaptionStatus.ACTIVE -> {
                            Icons.Filled.ClosedCaption
                        }

                        CaptionStatus.NON_ACTIVE -> {
                            Icons.Filled.ClosedCaptionOff
                        }

                        // DISABLED also sets the button's enabled flag to false, so onCaptionClick
                        // cannot fire. The tint below drops to 0.5 alpha in this case, while the
                        // other statuses draw at full alpha.
                        CaptionStatus.DISABLED -> {
                            Icons.Filled.ClosedCaptionDisabled
                        }
                    },
                    contentDescription = null,
                    modifier = Modifier.size(if (largeView) {
                        MaterialTheme.spacing.extraLarge
                    } else {
                        MaterialTheme.spacing.large
                    }),
                    tint = Color.White.copy(
                        alpha = if (captionStatus != CaptionStatus.DISABLED) {
                            1f
                        } else {
                            0.5f
                        }
                    )
                )
            }

            Spacer(modifier = Modifier.width(if (largeView) {
                MaterialTheme.spacing.small
            } else {
                MaterialTheme.spacing.default
            }))
            IconButton(
                onClick = onCloseClick
            ) {
                // The close icon is sized like the caption icon and has no enabled condition. It
                // sets no tint, so it takes the white actionIconContentColor set on the bar.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(if (largeView) {
                        MaterialTheme.spacing.extraLarge
                    } else {
                        MaterialTheme.spacing.large
                    })
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            actionIconContentColor = Color.White
        )
    )
}

/*
 * Renders a profile card that shows the user's photo, name and an account chip, with a drop-down
 * menu of account actions. The card reads the user from the optional MainViewModel's userState
 * flow as Compose state, and an effect turns each user value into one of three local auth states:
 * guest, signed in without a subscription, or subscribed. That auth state drives the ring colour,
 * name text, chip label, icon and click action, and decides whether the menu toggle and the
 * cancel-subscription item appear. Actions leave the card through onGuestClick, the model's
 * setSubscribeDialog and signOut, and a browser call on the context.
 */
package com.evbedex.babyandlittlegirls.presenter.component.profile

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Login
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.AccountAuthType
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.domain.util.openBrowser
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.gold500
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

import kotlinx.coroutines.launch

/**
 * With no model, as in the preview, userState is null, so the card stays in the guest state and
 * any action that calls model does nothing; onGuestClick defaults to a no-op.
 */
@Composable
@Preview(showBackground = true)
fun ProfileAccount(
    modifier: Modifier = Modifier,
    model: MainViewModel? = null,
    onGuestClick: () -> Unit = {}
) {

    val context = LocalContext.current
    // Null when model is null; each read of .value below subscribes the composition, so a new user
    // value recomposes the card.
    val userState = model?.userState?.collectAsState()
    // Starts as GUEST on first composition, so a signed-in user renders as a guest until the
    // LaunchedEffect below has run and set the real state.
    var authState by remember { mutableStateOf(AccountAuthType.GUEST) }
    // Animates between gold for subscribers and onPrimary otherwise, and colours both rings around
    // the photo; the name text does not use it.
    val textColor by animateColorAsState(
        if (authState == AccountAuthType.LOGIN_SUBSCRIBED) {
            gold500
        } else MaterialTheme.colorScheme.onPrimary
    )
    // Menu open flag, flipped by the arrow button and cleared by each menu item before it runs its
    // action.
    var expanded by remember { mutableStateOf(false) }
    // Scope tied to this composable, used below to call model.signOut from a coroutine.
    val scope = rememberCoroutineScope()

    // Derive the account state from the current user whenever it changes
    LaunchedEffect(userState?.value) {
        // Example: a user with isSubscription true gives LOGIN_SUBSCRIBED, false gives
        // LOGIN_UNSUBSCRIBE, and a null user or null model gives GUEST.
        authState = userState?.value?.let {
            if (it.isSubscription) AccountAuthType.LOGIN_SUBSCRIBED else AccountAuthType.LOGIN_UNSUBSCRIBE
        } ?: AccountAuthType.GUEST
    }

    // animateContentSize springs the card's height, with a medium bouncy, low stiffness spring,
    // when the menu opens or closes or the subscriber-only item appears.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessLow
                )
            ),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primary,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween keeps the photo and text group at the start of the row and the menu
            // toggle at its end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // A missing photo becomes an empty string that is still passed to imageLoader;
                    // the placeholder and error painters below show the account icon while loading
                    // or when loading fails.
                    val photo = userState?.value?.photo ?: ""
                    // The modifier order draws two rings: a 5 dp border at 30 percent alpha, 5 dp
                    // padding, a 3 dp full-colour border, then 3 dp padding, so the clipped
                    // circular image keeps 72 − 2×(5+3) = 56 dp across.
                    AsyncImage(
                        model = imageLoader(context, photo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(72.dp)
                            .border(BorderStroke(5.dp, textColor.copy(alpha = .3f)), CircleShape)
                            .padding(5.dp)
                            .border(BorderStroke(3.dp, textColor), CircleShape)
                            .padding(3.dp)
                            .clip(CircleShape)
                            .aspectRatio(1f),
                        placeholder = painterResource(R.drawable.ic_account_circle),
                        error = painterResource(R.drawable.ic_account_circle),
                        contentScale = ContentScale.Crop,
                    )

                    Column(
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Guests see the localized guest string; signed-in users see their name,
                        // or empty text if the name is null, kept to one line and cut with an
                        // ellipsis.
                        Text(
                            text = if (authState == AccountAuthType.GUEST) {
                                stringResource(R.string.guest)
                            } else userState?.value?.name ?: "",
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                        // One chip serves all three states: a guest's tap goes to onGuestClick, an
                        // unsubscribed user's tap opens the subscription dialog, and a
                        // subscriber's tap does nothing even though the chip stays enabled.
                        AssistChip(
                            onClick = {
                                when (authState) {
                                    AccountAuthType.GUEST -> onGuestClick()
                                    AccountAuthType.LOGIN_UNSUBSCRIBE -> {
                                        // The view model's subscribe flag opens the subscription
                                        // dialog; nothing happens when model is null.
                                        model?.setSubscribeDialog(true)
                                    }

                                    AccountAuthType.LOGIN_SUBSCRIBED -> {}
                                }
                            },
                            label = {
                                Text(
                                    text = when (authState) {
                                        // The label follows the same three states as the click
                                        // handler, so the text always names the action a tap
                                        // performs.
                                        AccountAuthType.GUEST -> stringResource(R.string.profile_login_your_account)
                                        AccountAuthType.LOGIN_SUBSCRIBED -> stringResource(R.string.subscribed)
                                        AccountAuthType.LOGIN_UNSUBSCRIBE -> stringResource(R.string.subscribe)
                                    },
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            },
                            leadingIcon = {
                                if (authState == AccountAuthType.LOGIN_UNSUBSCRIBE) {
                                    // The stars drawable marks the subscribe prompt, the verified
                                    // icon marks subscribers and the login icon marks guests, each
                                    // at 16 dp.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_stars),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                    )
                                } else if (authState == AccountAuthType.LOGIN_SUBSCRIBED) {
                                    Icon(
                                        imageVector = Icons.Filled.Verified,
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                    )
                                } else {
                                    Icon(
                                        imageVector = Icons.Filled.Login,
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                    )
                                }
                            },
                            colors = AssistChipDefaults.assistChipColors(
                                labelColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = .5f),
                                leadingIconContentColor = MaterialTheme.colorScheme.onPrimary.copy(
                                    alpha = .5f
                                ),
                            ),
                            border = AssistChipDefaults.assistChipBorder(
                                enabled = true,
                                borderColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = .5f)
                            ),
                        )
                    }
                }
                // Guests get no toggle, so they have no way to open the menu.
                if (authState != AccountAuthType.GUEST) {
                    IconButton(
                        onClick = { expanded = !expanded },
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = .1f),
                        )
                    ) {
                        // The arrow points up while the menu is open and down while it is closed.
                        Icon(
                            imageVector = if (expanded)
                                Icons.Filled.ArrowDropUp
                            else
                                Icons.Filled.ArrowDropDown,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onPrimary.copy(alpha = .5f)
                        )
                    }
                }
            }
            // The menu shows only for a signed-in user, as its toggle does, even if a guest
            // state arrives while it is open.
            if (expanded && authState != AccountAuthType.GUEST) {
                // Both menu items share these colours and a shape built from the large shape's
                // top-start corner size, which RoundedCornerShape applies to all four corners.
                val itemColors = ListItemDefaults.colors(
                    containerColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = .1f),
                    headlineColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = .5f),
                    leadingIconColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = .5f),
                )
                val itemShape = RoundedCornerShape(MaterialTheme.shapes.large.topStart)
                // Only subscribers get the cancel-subscription item, which closes the menu and
                // then hands a fixed subscription-management address to context.openBrowser.
                if (authState == AccountAuthType.LOGIN_SUBSCRIBED) {
                    // clickable comes before padding and clip, so the touch area spans the full
                    // padded width while only the inner item is rounded; the padding also sets the
                    // gap between the two items.
                    ListItem(
                        modifier = Modifier
                            .clickable {
                                expanded = false
                                context.openBrowser(
                                    "https://play.google.com/store/account/subscriptions"
                                )
                            }
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.spacing.medium,
                                vertical = MaterialTheme.spacing.small
                            )
                            .clip(itemShape),
                        headlineContent = {
                            Text(text = stringResource(R.string.cancel_subscription))
                        },
                        colors = itemColors,
                        leadingContent = {
                            Icon(
                                imageVector = Icons.Filled.CreditCard,
                                contentDescription = null
                            )
                        },
                    )
                }

                // The sign-out item shows for every signed-in state and has extra bottom padding
                // before its own side and vertical padding, which separates it from the card's
                // lower edge.
                ListItem(
                    modifier = Modifier
                        .clickable {
                            // Runs in scope so signOut is called from a coroutine; expanded is
                            // cleared first, so the menu closes before sign-out begins, and with a
                            // null model only the menu closes.
                            scope.launch {
                                expanded = false
                                model?.signOut()
                            }
                        }
                        .padding(
                            bottom = MaterialTheme.spacing.medium
                        )
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.spacing.medium,
                            vertical = MaterialTheme.spacing.small
                        )
                        .clip(itemShape),
                    headlineContent = {
                        Text(text = stringResource(R.string.logout_account))
                    },
                    colors = itemColors,
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Filled.Logout,
                            contentDescription = null
                        )
                    },
                )
            }
        }
    }
}

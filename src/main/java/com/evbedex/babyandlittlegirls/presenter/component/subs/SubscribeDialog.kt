/*
 * Draws a modal offer whose only outputs are two callbacks, buy and a shared back-or-cancel. The
 * caller owns all state, passing purchaseLoading to lock the buy button and purchasePrice once the
 * product is known, and should compose it only while the offer should show, since its back handler
 * stays active as long as it is composed.
 */
package com.evbedex.babyandlittlegirls.presenter.component.subs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import com.evbedex.babyandlittlegirls.presenter.ui.theme.subCardGradient1
import com.evbedex.babyandlittlegirls.presenter.ui.theme.subCardGradient2

/**
 * Full-screen subscribe offer over a scrim: premium animation, the unlocked features, the monthly
 * price (purchasePrice, the product's formatted price) and a buy button that spins while
 * purchaseLoading. Back and cancel both call onBackPressOrCancelButtonClicked. In landscape the
 * card is narrower and scrolls.
 */
@Composable
fun SubscribeDialog(
    modifier: Modifier = Modifier,
    onBackPressOrCancelButtonClicked: () -> Unit,
    onBuyButtonClicked: () -> Unit,
    purchaseLoading: Boolean,
    purchasePrice: String?,
    landscapeOrientation: Boolean
) {
    // While composed, this takes the system back press, so back cancels the offer instead of
    // leaving the screen beneath.
    BackHandler(onBack = onBackPressOrCancelButtonClicked)
    // The composition loads from the raw resource and is null until the resource is ready.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.premium_icon))
    val progress = animateLottieCompositionAsState(
        composition = composition.value,
        iterations = LottieConstants.IterateForever
    )
    // The scrim consumes every tap with an empty handler and no ripple, so nothing behind it
    // reacts and a tap outside the card does not dismiss it.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after the width cap and outside Surface's own background, so it acts as a
        // margin: the painted card is at most 360dp (480dp in landscape) minus twice the medium
        // spacing wide.
        Surface(
            modifier = Modifier
                .widthIn(max = if (landscapeOrientation) 480.dp else 360.dp)
                .padding(MaterialTheme.spacing.medium),
            shape = MaterialTheme.shapes.large
        ) {
            // The gradient is applied before the scroll, so it fills the visible area and stays
            // put while the content moves; the padding after the scroll moves with the content.
            // Scrolling is on in both orientations but only matters when the content is taller
            // than the card.
            Column(
                modifier = Modifier
                    .background(Brush.verticalGradient(listOf(subCardGradient1.copy(alpha = 0.15f), Color.Transparent)))
                    .verticalScroll(rememberScrollState())
                    .padding(MaterialTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
            ) {
                // In landscape the animation is left out to save height, though its composition
                // still loads and its progress still runs above.
                if (!landscapeOrientation) LottieAnimation(
                    composition = composition.value,
                    progress = { progress.value },
                    modifier = Modifier.size(MaterialTheme.spacing.extraLarge * 2)
                )
                Text(
                    text = stringResource(R.string.subscribe_unlock_feature),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.subscription_desc),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
                // Each feature string becomes a row with a check icon tinted in the second
                // gradient color; adding a perk means adding its string id here.
                listOf(
                    R.string.remove_ads,
                    R.string.play_high_qty,
                    R.string.subscribe_unlock_save_offline,
                    R.string.pip
                ).forEach { feature ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
                    ) {
                        // Decorative only, so it has no content description.
                        Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = subCardGradient2)
                        Text(text = stringResource(feature), style = MaterialTheme.typography.bodyLarge)
                    }
                }
                // Until the price arrives the line reads the monthly label followed by ": …"; a
                // price string of "$1.99" gives the label followed by ": $1.99".
                Text(
                    text = "${stringResource(R.string.subscribe_monthly)}: ${purchasePrice ?: "…"}",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Disabled while loading, so repeated taps cannot call onBuyButtonClicked again
                // until loading ends; meanwhile a spinner replaces the label.
                Button(
                    onClick = onBuyButtonClicked,
                    enabled = !purchaseLoading,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    if (purchaseLoading) CircularProgressIndicator(
                        modifier = Modifier.size(MaterialTheme.spacing.medium),
                        strokeWidth = 2.dp
                    ) else Text(text = stringResource(R.string.subscribe_now))
                }
                // Cancel reaches the same callback as the back press, so the caller handles both
                // dismissals in one place.
                TextButton(onClick = onBackPressOrCancelButtonClicked) {
                    Text(text = stringResource(R.string.cancel))
                }
                Text(
                    text = stringResource(R.string.subscribe_terms),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/*
 * Shows a dialog that the user cannot close with back or an outside tap, reporting the state of a
 * purchase check. The given PurchasesStatus picks one of three content views, each filling a
 * rounded surface centered in the dialog. Loading shows a spinner and a waiting message with no
 * button, so the dialog stays until the caller changes the status. Success plays two looping
 * Lottie animations above thank-you text, and Failed shows an error icon and message. Both of
 * those views have a button that calls the same onDismiss. The caller must then stop composing the
 * dialog for it to close.
 */
package com.evbedex.babyandlittlegirls.presenter.component.purchase

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.common.PurchasesStatus
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * The AlertDialog overload used below takes a free content slot instead of title, text and button
 * slots, and Material3 marks it experimental, so this opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseStatusDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    status: PurchasesStatus
) {
    // With back press and outside clicks disabled, neither gesture fires onDismissRequest, so in
    // practice onDismiss runs only from the Success or Failed button.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            decorFitsSystemWindows = true
        ),
    ) {
        Surface(
            modifier = Modifier
                .wrapContentSize(),
            shape = MaterialTheme.shapes.large,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Any status other than these three falls to else, which draws nothing, leaving an
                // empty surface inside a dialog that still cannot be dismissed by gesture.
                when (status) {
                    PurchasesStatus.Loading -> PurchaseStatusLoadingView()
                    PurchasesStatus.Success -> PurchaseStatusSuccessView(onDismiss)
                    PurchasesStatus.Failed -> PurchaseStatusFailedView(onDismiss)
                    else -> Unit
                }
            }
        }
    }
}


@Composable
fun PurchaseStatusFailedView(
    onDismiss: () -> Unit
) {
    // The column centers its children on both axes inside the padded full-size area, so the icon,
    // message and button stack in the middle of the surface.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.ErrorOutline,
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.spacing.extraLarge),
            tint = MaterialTheme.colorScheme.error
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Text(
            text = stringResource(R.string.verify_purchase_failed),
            modifier = Modifier.alpha(0.5f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // This button is the only way out of the failure state. It passes the caller's onDismiss
        // through unchanged.
        Button(
            onClick = onDismiss
        ) {
            purchaseFailedButtonLabel()
        }
    }
}

@Composable
fun PurchaseStatusLoadingView(

) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No progress value is given, so the indicator spins without end. Its track uses the
        // primary color at 30% alpha, giving a faint ring behind the moving arc.
        CircularProgressIndicator(
            modifier = Modifier.size(MaterialTheme.spacing.extraLarge),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
            strokeCap = StrokeCap.Round,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Text(
            text = stringResource(R.string.verify_purchase),
            modifier = Modifier.alpha(0.5f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun PurchaseStatusSuccessView(
    onDismiss: () -> Unit
) {
    // Both compositions are parsed from raw resources asynchronously, so value is null at first
    // and the LottieAnimation calls below draw nothing until loading completes.
    val backgroundComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.premium_bg))
    val iconComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.premium_icon))
    // IterateForever keeps each animation looping for as long as this view stays in composition.
    // The two loops run on their own clocks, so the background and icon are not kept in step.
    val backgroundProgress = animateLottieCompositionAsState(
        composition = backgroundComposition.value,
        iterations = LottieConstants.IterateForever
    )
    val iconProgress = animateLottieCompositionAsState(
        composition = iconComposition.value,
        iterations = LottieConstants.IterateForever
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                composition = backgroundComposition.value,
                progress = { backgroundProgress.value },
                modifier = Modifier.size(MaterialTheme.spacing.extraLarge * 4)
            )
            // Drawn after the background in the same centered Box, the icon sits on top. At twice
            // extraLarge it is half the background's four-times size, which places it in the
            // middle of the background animation.
            LottieAnimation(
                composition = iconComposition.value,
                progress = { iconProgress.value },
                modifier = Modifier.size(MaterialTheme.spacing.extraLarge * 2)
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Text(
            text = stringResource(R.string.thank_you),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // Unlike the failure and loading messages, this text keeps full opacity, and the heading
        // above it is set semi-bold.
        Text(
            text = stringResource(R.string.purchase_success_msg),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // The success button calls the same onDismiss as the failure view, so the caller cannot
        // tell from this callback which outcome was dismissed.
        Button(
            onClick = onDismiss
        ) {
            purchaseSuccessButtonLabel()
        }
    }
}

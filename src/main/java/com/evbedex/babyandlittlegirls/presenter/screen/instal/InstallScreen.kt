/*
 * Shows a full-screen update prompt whose button opens a Play Store details page in the browser.
 * The target package comes from the newest value of the view model's app state flow, and the app's
 * own package is used when that value is missing. The back button closes the hosting activity, so
 * this screen cannot be left by going back.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.instal

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.util.openBrowser
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.green500
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
fun InstallScreen(mainViewModel : MainViewModel) {


    // The back handler casts this context to Activity, so the screen must be hosted where the
    // composition's context is an Activity.
    val context = LocalContext.current
    // Starts as null, so a tap before the flow emits falls through to the app's own package.
    val data by mainViewModel.appState.collectAsState(initial = null)

    // Finishing the activity keeps back presses from returning to whatever screen led here.
    BackHandler {
        (context as Activity).finish()
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text= stringResource(R.string.update_message),
            style = MaterialTheme.typography.bodyMedium,
            color = Color.Gray,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(height = MaterialTheme.spacing.medium))

        // The package is read at click time, not at composition time, so the latest state is used;
        // for example, a newPackage of "com.example.app" opens the details page with
        // id=com.example.app, while null or "" opens this app's own page.
        Button(
            onClick = {
                // Fall back to this app's own package when no new package is given
                val newPackage = data?.newPackage
                val packageName = if (newPackage.isNullOrEmpty()) {
                    "com.evbedex.babyandlittlegirls"
                } else {
                    newPackage
                }

                val url = "https://play.google.com/store/apps/details?id=$packageName"
                context.openBrowser(url)
            },
            colors = ButtonDefaults.buttonColors(containerColor = green500)
        ) {
            Text(
                text = stringResource(R.string.update),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

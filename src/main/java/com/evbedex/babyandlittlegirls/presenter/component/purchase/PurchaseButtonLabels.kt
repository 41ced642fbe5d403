/*
 * Supplies the two purchase-result button labels: the close string after a failure and the done
 * string after success.
 */
package com.evbedex.babyandlittlegirls.presenter.component.purchase

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evbedex.babyandlittlegirls.R

@Composable
fun purchaseFailedButtonLabel() {
    Text(text = stringResource(R.string.close))
}

@Composable
fun purchaseSuccessButtonLabel() {
    Text(text = stringResource(R.string.done))
}

package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks before one offline video is deleted.
 */
@Composable
fun DialogDeleteOfflineVideo(
    onAccept: () -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onAccept) { with(DialogDeleteOfflineVideoLambda1.INSTANCE) { invoke() } }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { with(DialogDeleteOfflineVideoLambda2.INSTANCE) { invoke() } }
        },
        icon = { DialogDeleteOfflineVideoLambda3.INSTANCE() },
        title = { DialogDeleteOfflineVideoLambda4.INSTANCE() },
        text = { DialogDeleteOfflineVideoLambda5.INSTANCE() }
    )
}

/**
 * Asks before every offline video is deleted.
 */
@Composable
fun DialogDeleteAllOfflineVideo(
    onAccept: () -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onAccept) { with(DialogDeleteAllOfflineVideoLambda1.INSTANCE) { invoke() } }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { with(DialogDeleteAllOfflineVideoLambda2.INSTANCE) { invoke() } }
        },
        icon = { DialogDeleteAllOfflineVideoLambda3.INSTANCE() },
        title = { DialogDeleteAllOfflineVideoLambda4.INSTANCE() },
        text = { DialogDeleteAllOfflineVideoLambda5.INSTANCE() }
    )
}

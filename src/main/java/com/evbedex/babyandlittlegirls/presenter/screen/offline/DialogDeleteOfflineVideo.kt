/*
 * Two confirmation dialogs on Material 3 AlertDialog, one before a single downloaded video is
 * deleted and one before all of them are. They hold no state and only report the choice through
 * onAccept or onCancel, so the caller decides when a dialog is shown and what deletion runs.
 */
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
    // A tap outside the dialog or the back key calls onCancel, the same as the cancel button, so
    // the caller has only two outcomes to handle.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onAccept) { with(DialogDeleteOfflineVideoConfirmLabel.INSTANCE) { invoke() } }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { with(DialogDeleteOfflineVideoCancelLabel.INSTANCE) { invoke() } }
        },
        icon = { DialogDeleteOfflineVideoIcon.INSTANCE() },
        title = { DialogDeleteOfflineVideoTitle.INSTANCE() },
        text = { DialogDeleteOfflineVideoMessage.INSTANCE() }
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
    // Built the same way as the single-video dialog, but its icon and texts come from the
    // DeleteAll objects, so the two dialogs can be worded separately.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onAccept) { with(DialogDeleteAllOfflineVideoConfirmLabel.INSTANCE) { invoke() } }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { with(DialogDeleteAllOfflineVideoCancelLabel.INSTANCE) { invoke() } }
        },
        icon = { DialogDeleteAllOfflineVideoIcon.INSTANCE() },
        title = { DialogDeleteAllOfflineVideoTitle.INSTANCE() },
        text = { DialogDeleteAllOfflineVideoMessage.INSTANCE() }
    )
}

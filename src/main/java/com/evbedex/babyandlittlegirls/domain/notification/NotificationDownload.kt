/*
 * Builds the download progress notification; tapping it opens MainActivity on the offline route. A
 * deep-link view intent is wrapped in a back stack and turned into a pending intent. The pending
 * intent is immutable where the platform supports it. It is handed, with the current downloads, to
 * the exoplayer helper that renders the progress.
 */
package com.evbedex.babyandlittlegirls.domain.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.TaskStackBuilder
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.MainActivity
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.ui.DownloadNotificationHelper

class NotificationDownload(
    private val context: Context,
    private val downloadNotificationHelper: DownloadNotificationHelper
) {
    fun createNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // The path segment is the enum constant's name, so renaming MainRoute.OFFLINE changes the
        // link the activity receives.
        val data = Uri.parse("apps://com.evbedex.babyandlittlegirls/${MainRoute.OFFLINE.name}")
        val intent = Intent(
            Intent.ACTION_VIEW,
            data,
            context,
            MainActivity::class.java
        )

        val taskStackBuilder = TaskStackBuilder.create(context)
        // Adds the activity's parent chain ahead of it, so pressing back from the opened screen
        // goes to its parent instead of leaving the app.
        taskStackBuilder.addNextIntentWithParentStack(intent)

        val pendingIntent =
            taskStackBuilder.getPendingIntent(
                1, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            )
        // Fallback used when the task stack yields no pending intent
        val activityPendingIntent = PendingIntent.getActivity(
            context,
            1,
            intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else PendingIntent.FLAG_IMMUTABLE
        )
        // The downloads list and notMetRequirements pass through unchanged, and the helper derives
        // the shown progress from them.
        return downloadNotificationHelper.buildProgressNotification(
            context,
            R.mipmap.ic_launcher,
            pendingIntent ?: activityPendingIntent,
            "Downloading Content...",
            downloads,
            notMetRequirements
        )
    }
}

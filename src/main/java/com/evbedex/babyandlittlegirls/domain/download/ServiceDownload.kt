/*
 * Runs ExoPlayer's download service with the injected DownloadManager, notification helper and
 * application, acting as the target of DownloadTracker's intents.
 */
package com.evbedex.babyandlittlegirls.domain.download

import android.app.Application
import android.app.Notification
import com.evbedex.babyandlittlegirls.domain.notification.NotificationDownload
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceDownload : Hilt_ServiceDownload() {

    @Inject
    lateinit var app: Application

    @Inject
    lateinit var appDownloadManager: DownloadManager

    @Inject
    lateinit var downloadNotificationHelper: DownloadNotificationHelper

    /**
     * Reconfigures the shared manager each time the service asks for it: up to 20 downloads run at
     * once, and they wait while no network is available.
     */
    public override fun getDownloadManager(): DownloadManager =
        appDownloadManager.apply {
            setMaxParallelDownloads(20)
            requirements = Requirements(Requirements.NETWORK)
        }

    public override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification =
        NotificationDownload(app.applicationContext, downloadNotificationHelper)
            .createNotification(downloads, notMetRequirements)

    /**
     * Without a scheduler, downloads waiting on the network requirement are not resumed while the
     * service is not running.
     */
    public override fun getScheduler(): Scheduler? = null
}

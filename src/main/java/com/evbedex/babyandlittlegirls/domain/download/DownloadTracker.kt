/*
 * Tracks and controls media downloads for content items, each kept as up to two ExoPlayer requests
 * with ids "<contentId>-video" and "<contentId>-audio". Add, remove and resume calls are sent as
 * intents to ServiceDownload, which drives the shared DownloadManager, so they take effect
 * asynchronously. getProgress reads the manager's in-progress downloads, while isDownload reads
 * the persisted index through getDownloaded. PlayerStateReady decides whether the video request
 * alone or both requests count.
 */
package com.evbedex.babyandlittlegirls.domain.download

import android.app.Application
import android.net.Uri
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus.DONE
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus.DOWNLOADING
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus.FAILED
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus.LOADING
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus.NOT_DOWNLOAD
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady.MIXED
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlin.io.use

class DownloadTracker @Inject constructor(
    @ApplicationContext private val app: Application,
    private val downloadManager: DownloadManager
) {
    /**
     * The id becomes the request id, so it must end in "-video" or "-audio" for getProgress and
     * isDownload to find it; false asks the service not to start in the foreground.
     */
    fun addDownload(uniqueId: String, downloadUri: String) {
        val uri = Uri.parse(downloadUri)
        val request = DownloadRequest.Builder(
            uniqueId,
            uri
        ).build()

        DownloadService.sendAddDownload(
            app.applicationContext,
            ServiceDownload::class.java,
            request,
            false
        )
    }

    fun getDownloaded(): List<Download> {
        val downloads = mutableListOf<Download>()
        try {
            // Walks the persisted download index, which holds downloads in every state, not only
            // completed ones; use closes the cursor even if reading throws.
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    downloads.add(cursor.download)
                }
            }
            return downloads
        } catch (e: IOException) {
            // A read failure discards any rows already collected and reports no downloads at all.
            return emptyList()
        }
    }

    /**
     * Returns progress scaled so 100 percent becomes 1f, plus a status, computed only from
     * downloads the manager still has in progress, so finished ones report NOT_DOWNLOAD here and
     * isDownload must be used for them.
     */
    fun getProgress(
        contentId: String,
        playerStateReady: PlayerStateReady
    ): Pair<Float?, DownloadStatus> {
        // Request ids are "<contentId>-video" and "<contentId>-audio"; matching them whole keeps
        // id "1" from matching "11-video".
        val currentDownloadsById =
            downloadManager.currentDownloads.filter { it.request.id in listOf("$contentId-video", "$contentId-audio") }
        if (currentDownloadsById.isEmpty()) return null to NOT_DOWNLOAD

        val videoDownload = currentDownloadsById.firstOrNull { it.request.id.contains("video") }
        val audioDownload = currentDownloadsById.firstOrNull { it.request.id.contains("audio") }

        if (videoDownload != null && audioDownload != null) {

            val videoProgress = when (videoDownload.state) {
                Download.STATE_QUEUED -> 0f
                else -> videoDownload.percentDownloaded / 100f
            }

            val audioProgress = when (audioDownload.state) {
                Download.STATE_QUEUED -> 0f
                else -> audioDownload.percentDownloaded / 100f
            }

            // Both halves weigh equally: video 80% and audio 40% give (0.8 + 0.4) / 2 = 0.6.
            val progress = (videoProgress + audioProgress) / 2

            val videoIsLoading =
                videoDownload.state == Download.STATE_DOWNLOADING || videoDownload.state == Download.STATE_QUEUED
            val audioIsLoading =
                audioDownload.state == Download.STATE_DOWNLOADING || audioDownload.state == Download.STATE_QUEUED

            // DOWNLOADING only while both requests are queued or downloading; once either one
            // leaves those states, for example stopped, the pair reports NOT_DOWNLOAD.
            val status =
                if (!videoIsLoading || !audioIsLoading) NOT_DOWNLOAD
                else DOWNLOADING

            return progress to status
        } else if (videoDownload == null && audioDownload != null) {
            val audioProgress = if (audioDownload.state == Download.STATE_QUEUED) 0f else audioDownload.percentDownloaded / 100f
            val audioIsLoading =
                audioDownload.state == Download.STATE_DOWNLOADING || audioDownload.state == Download.STATE_QUEUED

            // With only audio in progress, video counts as the finished half: audio 40% gives 0.4
            // / 2 + 0.5 = 0.7.
            val progress = (audioProgress / 2) + 0.5f
            val status = if (audioIsLoading) DOWNLOADING else NOT_DOWNLOAD

            return progress to status
        } else if (videoDownload != null && audioDownload == null) {
            val videoProgress = if (videoDownload.state == Download.STATE_QUEUED) 0f else videoDownload.percentDownloaded / 100f
            val videoIsLoading =
                videoDownload.state == Download.STATE_DOWNLOADING || videoDownload.state == Download.STATE_QUEUED

            val progress = videoProgress

            val status = if (videoIsLoading) DOWNLOADING else NOT_DOWNLOAD

            // For MIXED the video request is the whole item, so 60% stays 0.6; otherwise it is
            // scaled into the upper half like audio, 0.6 / 2 + 0.5 = 0.8.
            return if (playerStateReady == MIXED) {
                progress to status
            } else {
                (progress / 2) + 0.5f to status
            }
        }

        return (0f) to NOT_DOWNLOAD
    }

    /**
     * Derives a status from the persisted index. For MIXED only the video request counts, and a
     * missing video entry yields FAILED.
     */
    fun isDownload(type: PlayerStateReady, contentId: String): DownloadStatus {
        val currentDownloadsById =
            getDownloaded().filter { it.request.id in listOf("$contentId-video", "$contentId-audio") }

        if (currentDownloadsById.isEmpty()) return NOT_DOWNLOAD

        if (type == MIXED) {
            val videoDownload = currentDownloadsById.firstOrNull { it.request.id.contains("video") }

            val videoStatus = when (videoDownload?.state) {
                Download.STATE_COMPLETED -> DONE
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> LOADING
                else -> FAILED
            }

            return videoStatus
        } else {
            val videoDownload = currentDownloadsById.firstOrNull { it.request.id.contains("video") }
            val audioDownload = currentDownloadsById.firstOrNull { it.request.id.contains("audio") }

            val videoStatus = when (videoDownload?.state) {
                Download.STATE_COMPLETED -> DONE
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> LOADING
                else -> FAILED
            }

            val audioStatus = when (audioDownload?.state) {
                Download.STATE_COMPLETED -> DONE
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> LOADING
                else -> FAILED
            }

            // FAILED wins over LOADING, which wins over DONE, and a missing request counts as
            // FAILED: video DONE with audio QUEUED gives LOADING, but video DONE with no audio
            // entry gives FAILED.
            return if (videoStatus == FAILED || audioStatus == FAILED) FAILED
            else if (videoStatus == LOADING || audioStatus == LOADING) LOADING
            else DONE
        }
    }

    /**
     * Like removeDownload and resumeAllDownload, this only sends an intent to ServiceDownload
     * without a foreground start; the work happens later in the service.
     */
    fun removeAllDownload() =
        DownloadService.sendRemoveAllDownloads(
            app.applicationContext,
            ServiceDownload::class.java,
            false
        )

    fun removeDownload(uniqueId: String) =
        DownloadService.sendRemoveDownload(
            app.applicationContext,
            ServiceDownload::class.java,
            uniqueId,
            false
        )

    fun resumeAllDownload() =
        DownloadService.sendResumeDownloads(
            app.applicationContext,
            ServiceDownload::class.java,
            false
        )
}

package com.evbedex.babyandlittlegirls.presenter.screen.offline

import android.content.Intent
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity
import com.evbedex.babyandlittlegirls.domain.download.DownloadTracker
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.domain.notification.NotificationDownload
import com.evbedex.babyandlittlegirls.presenter.AppRule
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the offline jobs rest on: subscriber-only parts, the failed-download retry, the notification's link. */
@RunWith(RobolectricTestRunner::class)
class OfflineVideoRulesTest {
    @get:Rule val app = AppRule()
    private val service = DownloadServiceRunner()

    private fun subscribeDialogShown() {
        app.waitForText("Unlock all features")
        // The dialog is closed through the view model, so the next step starts from a clear
        // screen.
        app.activity.mainViewModel.setSubscribeDialog(false)
        app.settle()
    }

    /**
     * Null while no quality row is stored.
     */
    private fun storedDownloadQuality() = runBlocking { database.downloadQualityDao().getDownloadQuality()?.quality }

    private fun addDownloadRow(id: Long, ids: String, title: String) = runBlocking {
        // The type is given as MP4 here. downloadsMatchTheirWholeRequestIds leaves it out.
        database.downloadDao().insert(DownloadEntity(id, ids, title, "", "farm-songs", "", "", "MP4"))
    }

    /** Unpaid: Save offline, a download quality above 360p and playing an offline video all ask to subscribe. */
    @Test
    fun unpaidUserIsAskedToSubscribe() {
        app.signIn()
        app.tap("Home")
        app.tap("Old MacDonald Had a Farm")
        app.tap("Save offline")
        subscribeDialogShown()
        // Asking to subscribe writes no download row.
        assertEquals(0, downloadRows().size)

        // The row goes straight into the table, so the offline list has an entry without any
        // download.
        addDownloadRow(101, "farm-101", "Old MacDonald Had a Farm")
        app.back()
        app.tap("Profile")
        app.tap("Offline videos")
        app.tap("Old MacDonald Had a Farm")
        subscribeDialogShown()

        app.back()
        app.scrollTo("Offline video resolution")
        app.tap("Offline video resolution")
        app.tap("HD")
        subscribeDialogShown()
        // 360p is open to an unpaid user and is stored as "medium".
        app.tap("360p")
        app.settleUntil { storedDownloadQuality() == "medium" }
    }

    /** A subscriber may pick a download quality above 360p. */
    @Test
    fun subscriberPicksHdDownloadQuality() {
        app.subscribe()
        app.scrollTo("Offline video resolution")
        app.tap("Offline video resolution")
        app.tap("HD")
        // HD is stored as "hd720".
        app.settleUntil { storedDownloadQuality() == "hd720" }
        assertEquals(0, app.nodes("Unlock all features", allWindows = true).size)
    }

    /** A failed download is removed from the download manager and requested again from the detail screen. */
    @Test
    fun failedDownloadIsRemovedAndRequestedAgain() {
        validatedNetwork()
        // Stored before launch, so the app finds a failed download from the start.
        storeDownload(Download.STATE_FAILED)
        app.onSettle += service::pump
        app.subscribe()
        app.tap("Home")
        app.tap("Old MacDonald Had a Farm")
        app.waitForText("Saved offline")
        // The failed parts were removed and requested again. Both now complete, still under one
        // table row.
        assertEquals(listOf(Download.STATE_COMPLETED, Download.STATE_COMPLETED), downloadStates())
        assertEquals(1, downloadRows().size)
    }

    /** From the detail screen a user who isn't a subscriber plays a downloaded video online, not its download. */
    @Test
    fun unpaidUserPlaysADownloadOnlineFromTheDetailScreen() {
        // The index says completed, yet an unpaid user still plays online.
        storeDownload(Download.STATE_COMPLETED)
        app.signIn()
        app.tap("Home")
        app.tap("Old MacDonald Had a Farm")
        app.tap("Play offline")
        app.waitForText("Autoplay next")
        assertFalse(app.playerViewModel().isOfflineMode.value)
    }

    /** A video's downloads are its own requests alone ("1-video", not "11-video"), and a row stored without a type reads as MP4. */
    @Test
    fun downloadsMatchTheirWholeRequestIds() {
        // Only 11's parts are indexed. Row 1 has no parts and no type.
        indexDownload("11", Download.STATE_COMPLETED)
        runBlocking { database.downloadDao().insert(DownloadEntity(1, "1", "Song one", "", "farm-songs")) }
        val tracker = component.provideDownloadTrackerProvider.get() as DownloadTracker
        // "11-video" starts with "1", so prefix matching would wrongly give 1 the download of 11.
        assertEquals(DownloadStatus.DONE, tracker.isDownload(PlayerStateReady.MP4, "11"))
        assertEquals(DownloadStatus.NOT_DOWNLOAD, tracker.isDownload(PlayerStateReady.MP4, "1"))
        val listed = runBlocking { (component.downloadRepositoryImplProvider.get() as DownloadRepository).getAllDownload().toList().last() }
        // Row 1, with no parts in the index, lists as FAILED, and its missing type reads as MP4.
        assertEquals(listOf(PlayerStateReady.MP4 to DownloadStatus.FAILED), (listed as DataState.Success).data.map { it.downloadData.type to it.downloadStatus })

        downloadManager.pauseDownloads()
        // "21-video" ends with "1-video". Paused, it stays current, and 1's progress must not
        // count it.
        downloadManager.addDownload(DownloadRequest.Builder("21-video", Uri.parse("http://localhost/missing")).build())
        app.settleUntil { downloadManager.currentDownloads.isNotEmpty() }
        assertEquals(null to DownloadStatus.NOT_DOWNLOAD, tracker.getProgress("1", PlayerStateReady.MP4))
    }

    /** ExoPlayer's index holds both parts of farm-101's download in [state], and the app's table its row. */
    private fun storeDownload(state: Int) {
        indexDownload("farm-101", state)
        addDownloadRow(101, "farm-101", "Old MacDonald Had a Farm")
    }

    /** ExoPlayer's index holds both parts of the download of [ids] in [state]. */
    private fun indexDownload(ids: String, state: Int) {
        // Written to ExoPlayer's index directly, through the database provider the app uses.
        val index = DefaultDownloadIndex(component.provideDatabaseProvider.get() as StandaloneDatabaseProvider)
        // A failed download carries a failure reason. Other states carry none.
        val failure = if (state == Download.STATE_FAILED) Download.FAILURE_REASON_UNKNOWN else Download.FAILURE_REASON_NONE
        for (part in listOf("video", "audio")) {
            val request = DownloadRequest.Builder("$ids-$part", Uri.parse("http://localhost/missing")).build()
            // Start and update times 0, content length -1 (unknown), not stopped.
            index.putDownload(Download(request, state, 0, 0, -1, Download.STOP_REASON_NONE, failure))
        }
    }

    /** The download notification opens the offline list through its deep link. */
    @Test
    fun notificationOpensTheOfflineList() {
        val notification = NotificationDownload(ApplicationProvider.getApplicationContext<App>(), component.provideDownloadNotificationHelperProvider.get() as DownloadNotificationHelper)
            .createNotification(mutableListOf(), 0)
        // The PendingIntent's shadow keeps the intent it was made from.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals("apps://com.evbedex.babyandlittlegirls/offline_video", intent.dataString)
        // The intent starts the activity, so the app opens on the offline list.
        app.launch(firstText = "No offline videos yet", startIntent = intent)
        app.waitForText("Offline videos")
    }
}

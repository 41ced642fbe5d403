package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evbedex.babyandlittlegirls.presenter.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.google.android.exoplayer2.offline.Download

@RunWith(RobolectricTestRunner::class)
class OfflineVideoJobTest {
    @get:Rule val app = AppRule()
    /**
     * A new runner per test clears DownloadService's static managers.
     */
    private val service = DownloadServiceRunner()

    /** Home → detail → Save offline shows its progress on the detail screen and in the offline list, then runs through ServiceDownload to completion; captions stored; the offline list shows it done. */
    @Test
    fun downloadShowsInTheOfflineList() {
        validatedNetwork()
        // Every settle feeds started service intents to ServiceDownload, so downloads run while
        // the test waits.
        app.onSettle += service::pump
        app.subscribe()
        app.tap("Home")

        // Held in the queue, so its progress shows before it ends.
        downloadManager.pauseDownloads()
        app.tap("Old MacDonald Had a Farm")
        app.tap("Save offline")
        // Paused, the download is still in progress when the detail screen is checked.
        app.waitForText("Downloading…")
        openOfflineList()
        app.waitForText("Downloading…")
        downloadManager.resumeDownloads()
        // Two index rows, the video part and the audio part, both completed.
        app.settleUntil(30_000) { downloadStates() == listOf(Download.STATE_COMPLETED, Download.STATE_COMPLETED) }
        app.waitForText("Done")
        // Captions: the English and Spanish tracks, each stored as a file by CaptionWorker.
        app.settleUntil(30_000) { captionRows().size == 2 && captionRows().all { it.path?.let(::File)?.exists() == true } }
    }

    /** Delete one (the row's action) and delete all (the top bar's action), each after its confirm dialog, empty the list, the cache and the database. */
    @Test
    fun deleteOneAndDeleteAll() {
        validatedNetwork()
        app.onSettle += service::pump
        app.subscribe()
        app.tap("Home")
        // The first pass deletes the row alone, the second deletes all. Each pass downloads the
        // video again first.
        for (all in listOf(false, true)) {
            download()
            openOfflineList()
            app.waitForText("Done")
            if (all) app.tapHeaderAction("Offline videos")
            else {
                val row = app.clickable("Old MacDonald Had a Farm")
                // The row's delete action: a Button node whose ancestors include the row.
                app.allNodes().first { b -> b.config.getOrNull(SemanticsProperties.Role) == Role.Button && generateSequence(b.parent) { it.parent }.any { it.id == row.id } }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            // The confirm dialog is a window of its own.
            app.tap(if (all) "Delete all" else "Delete", allWindows = true)
            // Deleting must empty the app's table, ExoPlayer's index and the cache.
            app.settleUntil { downloadRows().isEmpty() && downloadIndexCount() == 0 && cache.keys.isEmpty() }
            app.waitForText("No offline videos yet")
            // Two backs leave the offline list and Profile, ready for the next pass.
            app.back()
            app.back()
            app.tap("Home")
        }
    }

    private fun openOfflineList() {
        // Back leaves the detail screen so the Profile tab can be tapped.
        app.back()
        app.tap("Profile")
        app.tap("Offline videos")
        app.waitForText("Old MacDonald Had a Farm")
    }

    private fun download() {
        app.tap("Old MacDonald Had a Farm")
        app.tap("Save offline")
        // The app's DownloadManager and ServiceDownload take both parts to completion.
        app.settleUntil(30_000) { downloadStates() == listOf(Download.STATE_COMPLETED, Download.STATE_COMPLETED) }
        app.waitForText("Saved offline")
        // No part is left in progress.
        assertEquals(0, downloadManager.currentDownloads.size)
        app.settle(3000)
    }
}

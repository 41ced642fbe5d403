package com.evbedex.babyandlittlegirls.presenter.screen.offline

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.evbedex.babyandlittlegirls.presenter.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.google.android.exoplayer2.offline.Download

@RunWith(RobolectricTestRunner::class)
class OfflineVideoJobTest {
    @get:Rule val app = AppRule()
    private val service = DownloadServiceRunner()

    /** Home → detail → Save offline runs through ServiceDownload to completion; captions stored; the offline list shows it done. */
    @Test
    fun downloadShowsInTheOfflineList() {
        validatedNetwork()
        app.onSettle += service::pump
        app.launch()
        app.subscribe()

        download()
        // Captions: the English and Spanish tracks, each stored as a file by CaptionWorker.
        app.settleUntil(30_000) { captionRows().size == 2 && captionRows().all { it.path?.let(::File)?.exists() == true } }
        openOfflineList()
    }

    private fun openOfflineList() {
        app.back()
        app.tap("Profile")
        app.tap("Offline videos")
        app.waitFor("Old MacDonald Had a Farm")
        app.waitFor("Done")
    }

    private fun download() {
        app.tap("Old MacDonald Had a Farm")
        app.tap("Save offline")
        // The app's DownloadManager and ServiceDownload take both parts to completion.
        app.settleUntil(30_000) { downloadStates() == listOf(Download.STATE_COMPLETED, Download.STATE_COMPLETED) }
        app.waitFor("Saved offline")
        assertEquals(0, downloadManager.currentDownloads.size)
        app.settle(3000)
    }
}

/*
 * Checks that CaptionWorker saves a caption the server can serve as a file on its row, and deletes
 * the row of a caption it cannot get. Two rows share the id "farm-101" and differ only by language
 * in their URIs. One worker is enqueued per row id, each with a connected-network constraint. The
 * test then polls the DAO until exactly one row is left and that row has a path. Last, it reads
 * that path's file.
 */
package com.evbedex.babyandlittlegirls.domain.caption

import android.os.Looper
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity
import com.evbedex.babyandlittlegirls.presenter.AppRule
import com.evbedex.babyandlittlegirls.presenter.screen.offline.component
import com.evbedex.babyandlittlegirls.presenter.screen.offline.database
import com.evbedex.babyandlittlegirls.presenter.screen.offline.validatedNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CaptionWorkerTest {

    /** A caption the server has is stored as a WebVTT file under its row; one it lacks loses its row. */
    @Test
    fun storesTheFileOrDropsTheRow() {
        val server = StandInServer.start()
        validatedNetwork()
        // AppRule clears WorkManager's static instances, so the instance taken from the component
        // below belongs to this test's app rather than an earlier one.
        AppRule.resetWorkManager()
        val dao = database.downloadCaptionDao()
        fun caption(lang: String) =
            DownloadCaptionEntity(ids = "farm-101", uri = server.url() + "caption/farm-101/$lang", name = lang, languageCode = lang, kind = "")
        // The destructuring relies on insert returning the new ids in list order: "en" comes
        // first, "xx" second.
        val (found, missing) = runBlocking { dao.insert(listOf(caption("en"), caption("xx"))) }

        val workManager = component.createProvider.get() as WorkManager
        for (id in listOf(found, missing)) {
            workManager.enqueue(
                OneTimeWorkRequest.Builder(CaptionWorker::class.java)
                    .setInputData(Data.Builder().putLong(CaptionWorker.CAPTION_ID, id).build())
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
            )
        }

        // The worker runs off the test thread, so its outcome is polled, with a 20 s deadline.
        val end = System.currentTimeMillis() + 20_000
        // Both checks are needed because dropping the missing row and writing the found file
        // finish independently. A single row without a path, or two rows with one path, means work
        // is still pending.
        while (runBlocking { dao.getAllCaption() }.let { it.size != 1 || it[0].path.isNullOrEmpty() }) {
            check(System.currentTimeMillis() < end) { "timed out: " + runBlocking { dao.getAllCaption() } }
            // Advancing the main looper lets WorkManager's main-thread callbacks run, and the
            // sleep gives the worker threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val row = runBlocking { dao.getAllCaption() }.single()
        assertEquals(found, row.id)
        val text = File(row.path!!).readText()
        // The text is passed as the failure message, so a mismatch shows the whole file.
        assertTrue(text, text.startsWith("WEBVTT") && text.contains("00:00:00.000 --> 00:00:01.200\nOld MacDonald had a farm"))
    }
}

/*
 * Background job that turns a stored caption download record into a WebVTT file. doWork loads the
 * row by the id in its input data and fetches caption data from the row's URI. It converts that
 * data to WebVTT, writes it to internal storage and stores the file path on the row. A missing
 * row, a missing URI or a failed fetch deletes the row and fails the job.
 */
package com.evbedex.babyandlittlegirls.domain.caption

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadCaptionDao
import com.evbedex.babyandlittlegirls.domain.data.entity.caption.CaptionData
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadCaption
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.util.removeHtmlEntities
import com.evbedex.babyandlittlegirls.domain.util.roundToString
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList

@HiltWorker
class CaptionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val captionRepository: CaptionRepository,
    val downloadCaptionDao: DownloadCaptionDao,
    val internalFileSystem: InternalFileSystem
) : CoroutineWorker(context, params) {

    companion object {
        const val CAPTION_ID = "CAPTION_ID"
    }

    override suspend fun doWork(): Result {
        // -1 marks a missing id. Any negative id fails at once and touches no row.
        val captionIdDownload = inputData.getLong(CAPTION_ID, -1)

        if(captionIdDownload < 0) return Result.failure()

        // Database, network and file work all run on the IO dispatcher. Each early return leaves
        // only the withContext block, and its value becomes doWork's result.
        return withContext(Dispatchers.IO){

            val captionDb = downloadCaptionDao.getCaptionById(captionIdDownload)
                ?: return@withContext returnWhileFailure(captionIdDownload)

            val webUrlCaption = captionDb.uri ?: return@withContext returnWhileFailure(captionIdDownload)

            val captionData = getCaptionDataFromService(webUrlCaption)
                ?: return@withContext returnWhileFailure(captionIdDownload)

            val webVtt = convertCaptionToWebVTT(captionData)

            val pathCaption = saveCaptionToFile(captionDb.toDownloadCaption(), webVtt)

            downloadCaptionDao.updateCaption(captionDb.copy(path = pathCaption))

            Result.success()
        }
    }

    private fun convertCaptionToWebVTT(captionData: CaptionData): String {
        val captionWebVtt = StringBuilder()

        // Items with an empty field are skipped. For example, start "1.5" with duration "2" gives
        // a cue from 1.5 to 3.5, and both times are formatted by roundToString.
        captionData.itemList
            .filter { it.start.isNotEmpty() }
            .filter { it.duration.isNotEmpty() }
            .filter { it.text.isNotEmpty() }.forEach {

                val captionStart = it.start.toDouble()
                val captionEnd = (captionStart + it.duration.toDouble()).roundToString()
                val captionText = removeHtmlEntities(it.text)

                captionWebVtt.append("${captionStart.roundToString()} --> $captionEnd".plus("\n"))
                captionWebVtt.append(captionText.plus("\n\n"))
            }

        // The header and a blank line come before the cues. With no cues the result is just the
        // header.
        return "WEBVTT".plus("\n\n").plus(captionWebVtt)
    }



    private suspend fun getCaptionDataFromService(webUrl: String): CaptionData? =
        try {
            // Collects the whole flow and keeps its last emission. An empty flow or any exception
            // gives null.
            captionRepository.getCaptionData(webUrl).toList().last()
        } catch (ex: Exception){
            null
        }



    private suspend fun returnWhileFailure(idCaptionDown: Long): Result
    {
        downloadCaptionDao.deleteCaptionById(id = idCaptionDown)
        return Result.failure()
    }



    /**
     * The name joins the record id and the language code, so id 7 with "en" gives 7-en.vtt. The
     * returned path is what doWork stores.
     */
    private fun saveCaptionToFile(downloadCaption: DownloadCaption, captionData: String): String =
        internalFileSystem.createCaptionFile(
            videoId = downloadCaption.ids,
            fileName = "${downloadCaption.id}-${downloadCaption.caption.languageCode}.vtt",
            content = captionData
        )



}

/*
 * Keeps downloaded media in step across three stores: the download tracker's requests, the app
 * database's download rows, and caption files on internal storage along with their caption rows.
 * Each item is queued as a request with id ids + "-video" and, unless its type is MIXED, a second
 * request ids + "-audio". Its database row is looked up by the video's id or ids. Reads join
 * database rows with the tracker's states or progress. Every public method returns a cold flow, so
 * nothing runs until it is collected. Removals clear tracker requests first, then database rows,
 * then caption files and their rows.
 */
package com.evbedex.babyandlittlegirls.source.download

import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadedData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.download.DownloadTracker
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.source.local.AppDatabase
import com.google.android.exoplayer2.offline.Download
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds

class DownloadRepositoryImpl @Inject constructor(
    private val downloadTracker: DownloadTracker,
    private val appDatabase: AppDatabase,
    private val internalFileSystem: InternalFileSystem
) : DownloadRepository {

    /**
     * Caption paths come from the caption rows, so the files are deleted before the table is
     * cleared. Rows with an empty path are skipped. The table is cleared even when no file was
     * deleted.
     */
    private suspend fun deleteAllCaption(){
        val listCaption = appDatabase.downloadCaptionDao().getAllCaption()
        if (listCaption.isNotEmpty()){
            val caption = listCaption.map { it.toDownloadCaption() }.filter { it.path.isNotEmpty() }.map { it.path }
            if (caption.isNotEmpty()) {
                internalFileSystem.deleteCaptionFile(caption)
            }
        }
        appDatabase.downloadCaptionDao().cleanAllCaption()
    }
    /**
     * Tracker requests go first, then download rows, then caption files and caption rows.
     */
    override suspend fun deleteAllDownload() {
        downloadTracker.removeAllDownload()
        appDatabase.downloadDao().cleanAll()
        deleteAllCaption()
    }

    override suspend fun resumeAllDownload() {
        downloadTracker.resumeAllDownload()
    }

    /**
     * The row is inserted only after the requests are queued. The flow emits LOADING once and
     * finishes without waiting for the downloads to complete.
     */
    override suspend fun addDownload(downloadData: DownloadData): Flow<DownloadStatus> = flow {
        val mediaType = downloadData.type
        downloadTracker.addDownload(downloadData.video.ids+"-video", downloadData.videoUri)
        // A MIXED item holds audio and video in one stream, so it gets only the video request.
        // Every other type also gets a separate audio request.
        if(mediaType!=PlayerStateReady.MIXED)
            downloadTracker.addDownload(downloadData.video.ids+"-audio", downloadData.audioUri)
        appDatabase.downloadDao().insert(downloadData.toDownloadEntity())
        emit(DownloadStatus.LOADING)
    }

    /**
     * Emits Loading, then either Error when the table has no rows, or Success with one
     * DownloadedData per row. Each row's status is derived from the tracker's states for its two
     * request ids.
     */
    override suspend fun getAllDownload(): Flow<DataState<List<DownloadedData>>> = flow{
        emit(DataState.Loading)
        val list = appDatabase.downloadDao().getAllDownloads()

        if (list.isEmpty()) {
            emit(DataState.Error(Exception("No data found!")))
            return@flow
        }
        val downloadedList = downloadTracker.getDownloaded()
        val data = list.map { it.toDownloadData() }
        val downloadedData = mutableListOf<DownloadedData>()
        data.forEach {
            // Request ids are built as ids + "-video" or ids + "-audio", so matching them whole
            // gathers both parts of one item and no other item's.
            val state=  downloadedList.filter { singleData ->
                singleData.request.id in listOf(it.video.ids + "-video", it.video.ids + "-audio")
            }
            // Ids are matched by substring here, after the exact filter above has already narrowed
            // the list to this item's own requests.
            val videoState = state.firstOrNull { singleVideo ->
                singleVideo.request.id.contains("-video")
            }?.state
            val audioState = state.firstOrNull { singleAudio ->
                singleAudio.request.id.contains("-audio")
            }?.state
            // A request the tracker does not hold leaves the state null. That null, and every
            // state other than queued, downloading or completed (such as stopped or removing),
            // maps to FAILED.
            val videoStatus = when(videoState){
                Download.STATE_QUEUED,Download.STATE_DOWNLOADING ->{
                    DownloadStatus.LOADING
                }
                Download.STATE_COMPLETED ->{
                    DownloadStatus.DONE
                }
                else -> {
                    DownloadStatus.FAILED
                }
            }
            val audioStatus =  when(audioState){
                Download.STATE_QUEUED,Download.STATE_DOWNLOADING ->{
                    DownloadStatus.LOADING
                }
                Download.STATE_COMPLETED ->{
                    DownloadStatus.DONE
                }
                else -> {
                    DownloadStatus.FAILED
                }
            }

            // Only the video status counts for MIXED, because no audio request exists for it. Its
            // audio status is always FAILED.
            val finalStatus = if (it.type==PlayerStateReady.MIXED){
                videoStatus
            }else {
                // Worked cases: video DONE with audio DONE gives DONE. Video DONE with audio
                // LOADING gives LOADING. Video DONE with audio FAILED reaches else and gives
                // FAILED. A single failed part therefore fails the whole item.
                when {
                    //Failed
                    videoStatus == DownloadStatus.FAILED && audioStatus == DownloadStatus.FAILED -> {
                        DownloadStatus.FAILED
                    }

                    //done
                    videoStatus != DownloadStatus.FAILED && audioStatus != DownloadStatus.FAILED && videoStatus!= DownloadStatus.LOADING && audioStatus != DownloadStatus.LOADING -> {
                        DownloadStatus.DONE
                    }

                    //Loading
                    videoStatus!= DownloadStatus.FAILED && audioStatus!= DownloadStatus.FAILED -> {
                        DownloadStatus.LOADING
                    }

                    else -> DownloadStatus.FAILED
                }
            }

            downloadedData.add(DownloadedData(
                downloadData = it,
                downloadStatus = finalStatus
            ))
        }
        emit(DataState.Success(downloadedData))
    }

    /**
     * Asks the tracker for progress once per item by ids and type. The pair's first value, which
     * may be null, becomes progress and the second becomes the status. All results go out in a
     * single emission.
     */
    override suspend fun getMultipleProgress(list: List<DownloadedData>): Flow<List<DownloadedData>> = flow{
        val newList = list.map { val result = downloadTracker.getProgress(
            it.downloadData.video.ids,
            it.downloadData.type
        )
            DownloadedData(
                downloadData = it.downloadData,
                progress = result.first,
                downloadStatus = result.second
            )
        }
        emit(newList)
    }

    override suspend fun getSingleDownloadData(video: Video): Flow<DownloadData?> = flow{
        // This lookup uses ids, while isDownload and removeDownload use the video's id.
        val downloadData = appDatabase.downloadDao().getByContentId(video.ids)
        if (downloadData==null){
            emit(null)
        }else{
            emit(downloadData.toDownloadData())
        }
    }

    override suspend fun getSingleProgress(video: Video, contentType: PlayerStateReady): Flow<Pair<Float?,DownloadStatus>> = flow {
        emit(
            downloadTracker.getProgress(
                video.ids,
                contentType
            )
        )
    }

    /**
     * When no row exists, any tracker requests left for either part are removed so the tracker
     * matches the database. Then NOT_DOWNLOAD is emitted with a null type.
     */
    override suspend fun isDownload(video: Video): Flow<Pair<DownloadStatus, PlayerStateReady?>> = flow {
        val downloadEntity = appDatabase.downloadDao().getById(video.id)
        if (downloadEntity == null) {
            downloadTracker.removeDownload(video.ids + "-video")
            downloadTracker.removeDownload(video.ids + "-audio")
            emit(
                Pair(
                    DownloadStatus.NOT_DOWNLOAD,
                    null
                )
            )
        }else{
            // The type is stored as an enum constant name. valueOf throws IllegalArgumentException
            // if the stored text names no PlayerStateReady constant.
            val type = downloadEntity.type?.let { PlayerStateReady.valueOf(it) }
            // A row without a type is checked as MP4, the type the detail screen assumes for it.
            val downloadStatus = downloadTracker.isDownload(
                type ?: PlayerStateReady.MP4,
                downloadEntity.ids ?: ""
            )
            emit(
                Pair(
                    downloadStatus,
                    type
                )
            )
        }
    }

    override suspend fun removeDownload(video: Video): Flow<DownloadStatus> = flow{
        // LOADING is emitted before any deletion, and NOT_DOWNLOAD comes only after the deletions
        // and a two-second pause.
        emit(DownloadStatus.LOADING)
        downloadTracker.removeDownload(video.ids + "-video")
        downloadTracker.removeDownload(video.ids + "-audio")
        appDatabase.downloadDao().deleteById(video.id)
        val caption = appDatabase.downloadCaptionDao().getCaptionByContentId(video.ids)
        // The caption list may be null or empty, and paths that are empty are dropped, so the file
        // system is called only with real paths.
        if (caption!= null && caption.isNotEmpty()){
            val path = caption.map { it.toDownloadCaption() }.filter { it.path.isNotEmpty() }.map { it.path }
           if (path.isNotEmpty()){
               internalFileSystem.deleteCaptionFile(path)
           }
        }
        // Caption rows for this item are cleared even when no caption file was deleted.
        appDatabase.downloadCaptionDao().cleanCaptionByContentId(video.ids)
        delay(2.seconds)
        emit(DownloadStatus.NOT_DOWNLOAD)
    }
}

/*
 * Contract for video downloads: adding, removing and clearing them, resuming them, and reporting
 * status, progress and stored download data as flows keyed by Video or by lists of downloaded
 * items.
 */
package com.evbedex.babyandlittlegirls.source.download

import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadedData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {

    suspend fun addDownload(downloadData: DownloadData): Flow<DownloadStatus>

    suspend fun resumeAllDownload()

    suspend fun getMultipleProgress(list: List<DownloadedData>): Flow<List<DownloadedData>>

    /**
     * Emits a nullable progress value paired with the current status; the caller supplies the
     * player readiness state.
     */
    suspend fun getSingleProgress(video: Video, playerStateReady: PlayerStateReady): Flow<Pair<Float?, DownloadStatus>>

    suspend fun getSingleDownloadData(video: Video): Flow<DownloadData?>

    /**
     * Pairs the status with a nullable readiness value.
     */
    suspend fun isDownload(video: Video): Flow<Pair<DownloadStatus, PlayerStateReady?>>

    suspend fun removeDownload(video: Video): Flow<DownloadStatus>

    suspend fun deleteAllDownload()

    /**
     * The list arrives wrapped in DataState rather than bare.
     */
    suspend fun getAllDownload(): Flow<DataState<List<DownloadedData>>>

}

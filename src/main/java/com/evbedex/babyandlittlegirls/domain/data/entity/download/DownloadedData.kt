/*
 * Pairs a download with its status and an optional progress value that defaults to null.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.download

import androidx.annotation.Keep

import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus

@Keep
data class DownloadedData(
    val downloadData : DownloadData,
    val downloadStatus: DownloadStatus,
    val progress: Float? = null,
)

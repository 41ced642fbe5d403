/*
 * Enumerates five download states; @Keep stops code shrinking from removing or renaming it.
 */
package com.evbedex.babyandlittlegirls.domain.extension

import androidx.annotation.Keep

@Keep
enum class DownloadStatus{
    NOT_DOWNLOAD,
    LOADING,
    DOWNLOADING,
    DONE,
    FAILED
}

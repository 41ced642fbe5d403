/*
 * Asks the download repository to resume all downloads.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

internal suspend fun MainViewModel.resumeAllPendingDownload() {
    downloadRepository.resumeAllDownload()
}

/*
 * Turns stored captions into playable entries and saves them in the saved state under "captions",
 * with the off option first.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption

internal class OfflineCaptionCollector constructor(
    private val viewModel: PlayerViewModel
) {

    suspend operator fun invoke(downloadedCaptions: List<DownloadCaption>) {
        // Entries without a local path are dropped, and each kept caption has its uri replaced by
        // that path.
        val youtubeCaptions = downloadedCaptions.filter {
            it.path.isNotEmpty()
        }.map { downloadCaption ->
            downloadCaption.caption.copy(uri = downloadCaption.path)
        }
        // If nothing remains, the saved state is left untouched; two captions, one with an empty
        // path, save [off, one caption].
        if (youtubeCaptions.isNotEmpty()) {
            val captions: MutableList<YoutubeCaption> = mutableListOf()
            captions.add(viewModel.offCaption)
            captions.addAll(youtubeCaptions)
            viewModel.savedStateHandle.set("captions", captions)
        }
    }
}

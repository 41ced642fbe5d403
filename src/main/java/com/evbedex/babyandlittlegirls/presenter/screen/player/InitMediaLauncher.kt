/*
 * Builds the media source and quality texts for online playback, then hands the source to the
 * player. The quality list passed in follows the ready state: it is the first emission of the
 * matching items' qualities, and MIXED uses plain rather than adaptive qualities. The chosen texts
 * replace the first half of the user quality pair, and the source is set on the main thread.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.youtube.prepareMediaData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class InitMediaLauncher(private val viewModel: PlayerViewModel) {

    suspend operator fun invoke() {
        // prepareMediaData returns a pair: the quality texts for the user and the merged source
        // for the player.
        val (preferredMediaTexts, preferredMediaSource) = prepareMediaData(
            playerStateReady = viewModel.mutableReadyState.value,
            userQuality = viewModel.mutableUserQuality.value.first,
            qualityDialog = when (viewModel.mutableReadyState.value) {
                // Mapped from the saved items, which FetchVideoData has just written; the dialog
                // states follow them on the view model's scope and may not have caught up yet.
                PlayerStateReady.MP4 -> viewModel.mp4Items.getAdaptiveVideoQualities().first()
                PlayerStateReady.WEBM -> viewModel.webmItems.getAdaptiveVideoQualities().first()
                PlayerStateReady.MIXED -> viewModel.mixedItems.getVideoQualities().first()
            },
            mixedData = viewModel.mixedItems.value,
            adaptiveMP4Data = viewModel.mp4Items.value,
            adaptiveWebMData = viewModel.webmItems.value,
            captionData = viewModel.captionState.value,
            internalFileSystem = viewModel.internalFileSystem,
            app = viewModel.app,
            dataSourceFactory = viewModel.httpDataSourceFactory
        )
        viewModel.mutableUserQuality.value = preferredMediaTexts to viewModel.userQuality.value.second
        // Only the player calls move to the main thread; building the source above runs on the
        // caller's context.
        withContext(Dispatchers.Main) {
            InitMediaSetter(viewModel, preferredMediaSource).invoke()
        }
    }
}

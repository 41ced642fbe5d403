/*
 * Loads a merged source into the player at the saved start position, then applies the chosen
 * caption language.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.google.android.exoplayer2.source.MergingMediaSource

internal class InitMediaSetter(
    private val viewModel: PlayerViewModel,
    private val mediaSource: MergingMediaSource
) {
    operator fun invoke() {
        viewModel.player.setMediaSource(
            /* mediaSource = */ mediaSource,
            /* startPositionMs = */ viewModel.startPosition.value
        )
        // The caption language is applied only after the new source is in place.
        viewModel.applyCaptionLanguage()
    }
}

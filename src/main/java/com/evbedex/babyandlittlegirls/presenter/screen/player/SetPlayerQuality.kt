/*
 * Stores the chosen player quality string through the view model's local repository.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

suspend fun PlayerViewModel.setPlayerQuality(quality: String) {
    localRepository.setPlayerQuality(quality)
}

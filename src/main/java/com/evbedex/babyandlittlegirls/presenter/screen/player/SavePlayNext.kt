/*
 * Stores the play-next choice through the view model's local repository.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

suspend fun PlayerViewModel.savePlayNext(playNext: Boolean) {
    localRepository.setPlayNext(playNext)
}

/*
 * Stores the user's chosen caption through the view model's local repository.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

suspend fun PlayerViewModel.setPlayerCaption(caption: String) {
    localRepository.setUserCaption(caption)
}

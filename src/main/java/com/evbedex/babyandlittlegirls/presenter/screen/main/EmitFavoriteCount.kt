/*
 * Passes a favorite count unchanged into favoriteCountState.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

suspend fun MainViewModel.emitFavoriteCount(count: Int) = favoriteCountState
    .emit(count)

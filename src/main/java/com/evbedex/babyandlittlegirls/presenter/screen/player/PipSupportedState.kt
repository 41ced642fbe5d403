/*
 * Invoking this lambda creates a separate MutableState<Boolean>, initially false, each time.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.compose.runtime.mutableStateOf

internal val PipSupportedState = { mutableStateOf(false) }

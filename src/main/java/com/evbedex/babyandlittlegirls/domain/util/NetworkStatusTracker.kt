/*
 * Turns ConnectivityManager callbacks into a cold Flow of NetworkStatus. Each collector registers
 * its own callback for internet-capable networks and removes it when collection stops.
 */
package com.evbedex.babyandlittlegirls.domain.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.evbedex.babyandlittlegirls.domain.extension.NetworkStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the device's internet connectivity as the system's ConnectivityManager sees it.
 */
class NetworkStatusTracker(application: Application) {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * distinctUntilChanged drops repeats, so two networks becoming available in a row emit
     * Available only once.
     */
    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend, so it can run on the system's callback thread; if the
                // channel is full, the status is dropped.
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatus.UnAvailable)
            }

            override fun onUnavailable() {
                trySend(NetworkStatus.UnAvailable)
            }
        }
        // Only networks that offer internet capability trigger the callbacks.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        // Keeps the flow open until the collector cancels, then unregisters the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}

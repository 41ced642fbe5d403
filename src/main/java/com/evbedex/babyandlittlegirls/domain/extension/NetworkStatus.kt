/*
 * Models network availability as one of two singletons: Available or UnAvailable.
 */
package com.evbedex.babyandlittlegirls.domain.extension

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object UnAvailable : NetworkStatus()
}

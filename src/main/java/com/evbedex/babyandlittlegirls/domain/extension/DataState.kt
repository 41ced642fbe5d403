/*
 * Wraps a result as success data, a caught exception or loading; covariance lets the Nothing-typed
 * Error and Loading stand for any DataState<T>.
 */
package com.evbedex.babyandlittlegirls.domain.extension

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val exception: Exception) : DataState<Nothing>()

    object Loading : DataState<Nothing>()

}

/*
 * Exposes the singleton HiltWorkerFactory to code that Hilt does not inject, such as
 * WorkManagerModule.create.
 */
package com.evbedex.babyandlittlegirls.di

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ModuleEntryPoint {
    fun hiltWorkerFactory(): HiltWorkerFactory
}

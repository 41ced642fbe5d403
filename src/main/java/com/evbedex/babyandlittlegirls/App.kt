package com.evbedex.babyandlittlegirls

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The Application the manifest names. Hilt_App builds the singleton component and injects it
 * before onCreate; WorkManager asks it for its configuration, so workers get the Hilt factory.
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * A new Configuration is built on every read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}

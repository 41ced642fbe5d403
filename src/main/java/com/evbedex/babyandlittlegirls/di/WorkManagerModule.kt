/*
 * Builds WorkManager with a configuration that uses the Hilt worker factory, so workers can
 * receive injected dependencies. The object serves both as an App Startup Initializer and as a
 * Hilt provider.
 */
package com.evbedex.babyandlittlegirls.di

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object WorkManagerModule : Initializer<WorkManager> {
    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    @Provides
    @Singleton
    override fun create(@ApplicationContext context: Context): WorkManager {
        // The entry point is read before initialize so that the configuration carries the Hilt
        // factory. getInstance then returns the instance that initialize has just set up.
        val entryPoint =
            EntryPointAccessors.fromApplication(context, ModuleEntryPoint::class.java)
        val config = Configuration.Builder()
            .setWorkerFactory(entryPoint.hiltWorkerFactory())
            .setMinimumLoggingLevel(Log.INFO)
            .build()

        WorkManager.initialize(context, config)
        return WorkManager.getInstance(context)
    }

}

/*
 * Provides one DownloadNotificationHelper per application, and its download notifications are
 * built on the channel id "offline_video_channel".
 */
package com.evbedex.babyandlittlegirls.di

import android.app.Application
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object NotificationModule {

    @Provides
    @Singleton
    fun provideDownloadNotificationHelper(app: Application) =
        DownloadNotificationHelper(app, "offline_video_channel")
}

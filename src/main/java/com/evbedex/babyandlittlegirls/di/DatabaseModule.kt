/*
 * Opens the Room database once and hands each DAO to the graph. Every DAO provider takes the
 * singleton AppDatabase, so all DAOs share one database instance and its invalidation tracking.
 * Because the DAOs are scoped as singletons, each one is fetched from the database only once.
 */
package com.evbedex.babyandlittlegirls.di

import android.app.Application
import androidx.room.Room
import com.evbedex.babyandlittlegirls.domain.data.dao.AdmobDao
import com.evbedex.babyandlittlegirls.domain.data.dao.AppDao
import com.evbedex.babyandlittlegirls.domain.data.dao.CaptionDao
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadCaptionDao
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadDao
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadQualityDao
import com.evbedex.babyandlittlegirls.domain.data.dao.FavoriteDao
import com.evbedex.babyandlittlegirls.domain.data.dao.HistoryDao
import com.evbedex.babyandlittlegirls.domain.data.dao.PlayNextDao
import com.evbedex.babyandlittlegirls.domain.data.dao.PlayerQualityDao
import com.evbedex.babyandlittlegirls.domain.data.dao.UserDao
import com.evbedex.babyandlittlegirls.source.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {

    /**
     * The Application binding comes from Hilt by default; build() does not open the file yet,
     * since Room opens it on the first query.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, "app_database").build()

    /**
     * Each DAO below is a thin accessor on the same database; asking for one builds AppDatabase
     * first if it does not exist yet.
     */
    @Provides
    @Singleton
    fun provideAdmobDao(database: AppDatabase): AdmobDao = database.admobDao()

    @Provides
    @Singleton
    fun provideAppDao(database: AppDatabase): AppDao = database.appDao()

    @Provides
    @Singleton
    fun provideCaptionDao(database: AppDatabase): CaptionDao = database.captionDao()

    /**
     * Caption rows saved with downloads; these are separate from CaptionDao, which holds the
     * user's chosen caption language.
     */
    @Provides
    @Singleton
    fun provideDownloadCaptionDao(database: AppDatabase): DownloadCaptionDao = database.downloadCaptionDao()

    @Provides
    @Singleton
    fun provideDownloadDao(database: AppDatabase): DownloadDao = database.downloadDao()

    @Provides
    @Singleton
    fun provideDownloadQualityDao(database: AppDatabase): DownloadQualityDao = database.downloadQualityDao()

    @Provides
    @Singleton
    fun provideFavoriteDao(database: AppDatabase): FavoriteDao = database.favoriteDao()

    @Provides
    @Singleton
    fun provideHistoryDao(database: AppDatabase): HistoryDao = database.historyDao()

    @Provides
    @Singleton
    fun providePlayNextDao(database: AppDatabase): PlayNextDao = database.playNextDao()

    @Provides
    @Singleton
    fun providePlayerQualityDao(database: AppDatabase): PlayerQualityDao = database.playerQualityDao()

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()
}

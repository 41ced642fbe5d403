/*
 * Room database with eleven entity tables, covering favorites, history, downloads and their
 * captions, captions, quality and play-next settings, ad, app and user data. Each table is reached
 * through its own abstract DAO accessor, whose body Room generates.
 */
package com.evbedex.babyandlittlegirls.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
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
import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity

/**
 * Every entity a DAO queries must be listed here or Room rejects the queries at build time; after
 * changing any entity's schema, version 1 must be raised and a migration or destructive fallback
 * supplied, otherwise opening an existing database fails.
 */
@Database(entities = [FavoriteEntity::class, AdmobEntity::class,
    AppEntity::class, HistoryEntity::class, PlayerQualityEntity::class,
    DownloadQualityEntity::class, DownloadEntity::class, DownloadCaptionEntity::class,
    PlayNextEntity::class, CaptionEntity::class, UserEntity::class], version = 1)
/**
 * Must stay abstract because Room's annotation processor generates the implementing subclass.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns a DAO type from the domain dao package; Room supplies its
     * implementation.
     */
    abstract fun favoriteDao(): FavoriteDao

    abstract fun admobDao(): AdmobDao

    abstract fun appDao(): AppDao

    abstract fun historyDao(): HistoryDao

    abstract fun playerQualityDao(): PlayerQualityDao

    abstract fun downloadQualityDao(): DownloadQualityDao

    abstract fun downloadDao(): DownloadDao

    /**
     * Downloaded captions live in their own table, separate from the captionDao table.
     */
    abstract fun downloadCaptionDao(): DownloadCaptionDao

    abstract fun playNextDao(): PlayNextDao

    abstract fun captionDao(): CaptionDao

    /**
     * User data has its own table and DAO, separate from the app and ad configuration tables.
     */
    abstract fun userDao(): UserDao
}

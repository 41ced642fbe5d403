/*
 * Declares Room access to the download_quality table: a replacing insert and a read of at most one
 * row, which is null when the table is empty.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity

@Dao
interface DownloadQualityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(downloadQualityEntity: DownloadQualityEntity)

    @Query("SELECT * FROM download_quality LIMIT 1")
    suspend fun getDownloadQuality(): DownloadQualityEntity?
}

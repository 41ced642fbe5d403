/*
 * Caption rows kept with downloads are reached two ways: by ids, which can match several rows, or
 * by id, which picks one.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity

@Dao
interface DownloadCaptionDao {
    /**
     * IGNORE skips a row whose key already exists; that row's slot in the returned list holds -1
     * instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<DownloadCaptionEntity>): List<Long>

    @Query("SELECT * FROM caption WHERE ids=:ids")
    suspend fun getCaptionByContentId(ids: String): List<DownloadCaptionEntity>?

    @Query("SELECT * FROM caption")
    suspend fun getAllCaption(): List<DownloadCaptionEntity>

    @Query("SELECT * FROM caption WHERE id=:id")
    suspend fun getCaptionById(id: Long): DownloadCaptionEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCaption(downloadCaptionEntity: DownloadCaptionEntity)

    @Query("DELETE FROM caption")
    suspend fun cleanAllCaption()

    @Query("DELETE FROM caption WHERE ids=:ids")
    suspend fun cleanCaptionByContentId(ids: String)

    /**
     * Removes one row, whereas cleanCaptionByContentId removes a whole ids group.
     */
    @Query("DELETE FROM caption WHERE id=:id")
    suspend fun deleteCaptionById(id: Long)
}

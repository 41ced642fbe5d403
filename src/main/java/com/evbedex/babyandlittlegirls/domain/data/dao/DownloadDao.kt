/*
 * The download table: IGNORE keeps an existing row on a key conflict, reads come newest first or
 * by ids or by id, and deletes clear one row or all of them.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity

@Dao
interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(downloadEntity: DownloadEntity)

    @Query("DELETE FROM download")
    suspend fun cleanAll()

    @Query("SELECT * FROM download ORDER BY insertAt DESC")
    suspend fun getAllDownloads(): List<DownloadEntity>

    /**
     * LIMIT 1 returns the first matching row when several share the same ids.
     */
    @Query("SELECT * FROM download WHERE ids=:ids LIMIT 1")
    suspend fun getByContentId(ids: String): DownloadEntity?

    @Query("SELECT * FROM download WHERE id=:id")
    suspend fun getById(id: Int): DownloadEntity?

    @Query("DELETE FROM download WHERE id=:id")
    suspend fun deleteById(id: Int)
}

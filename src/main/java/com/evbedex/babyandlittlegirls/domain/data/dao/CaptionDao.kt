/*
 * Stores one caption preference row: insert replaces a conflicting row, and getUserCaption returns
 * one row, or null when none is stored.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity

@Dao
interface CaptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(captionEntity: CaptionEntity)

    @Query("SELECT * FROM user_caption LIMIT 1")
    suspend fun getUserCaption(): CaptionEntity?
}

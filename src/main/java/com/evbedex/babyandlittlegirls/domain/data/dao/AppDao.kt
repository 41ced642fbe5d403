/*
 * Single-row app table: insert replaces a conflicting row, and get reads one row, or null when the
 * table is empty.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity

@Dao
interface AppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appEntity: AppEntity)

    @Query("SELECT * FROM app LIMIT 1")
    suspend fun get(): AppEntity?
}

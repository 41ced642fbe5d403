/*
 * Single-row admob table: insert replaces any conflicting row, and get returns the first row, or
 * null when the table is empty.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity

@Dao
interface AdmobDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(admobEntity: AdmobEntity)

    @Query("SELECT * FROM admob LIMIT 1")
    suspend fun get(): AdmobEntity?
}

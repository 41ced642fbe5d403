/*
 * Declares Room access to the history table: a replacing insert, clearing, the 20 newest rows by
 * insertAt and a lookup by ids.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyEntity: HistoryEntity)

    @Query("DELETE FROM history")
    suspend fun clean()

    @Query("SELECT * FROM history ORDER BY insertAt DESC LIMIT 20")
    suspend fun getAll(): List<HistoryEntity>

    /**
     * Returns null when no row has these ids.
     */
    @Query("SELECT * FROM history WHERE ids=:ids")
    suspend fun getByIds(ids: String): HistoryEntity?
}

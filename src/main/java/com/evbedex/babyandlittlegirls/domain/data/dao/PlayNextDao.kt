/*
 * Declares Room access to the play_next table: a replacing insert and a read of at most one row,
 * which is null when the table is empty.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity

@Dao
interface PlayNextDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playNextEntity: PlayNextEntity)

    @Query("SELECT * FROM play_next LIMIT 1")
    suspend fun getPlayNext(): PlayNextEntity?
}

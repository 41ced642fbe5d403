/*
 * Declares Room access to the player_quality table: a replacing insert and a read of at most one
 * row, which is null when the table is empty.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity

@Dao
interface PlayerQualityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playerQualityEntity: PlayerQualityEntity)

    @Query("SELECT * FROM player_quality LIMIT 1")
    suspend fun getPlayerQuality(): PlayerQualityEntity?
}

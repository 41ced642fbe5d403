/*
 * Declares Room access to the favorite table: replacing insert, delete by id or delete all, a live
 * row count, a per-id count and a live list with the newest row first.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favoriteEntity: FavoriteEntity)

    @Query("DELETE FROM favorite where id=:id")
    suspend fun deleteFavorite(id: Int)

    @Query("DELETE FROM favorite")
    suspend fun clean()

    /**
     * Returned as a Flow, so it emits again whenever the favorite table changes.
     */
    @Query("SELECT COUNT(*) FROM favorite")
    fun count(): Flow<Int>

    @Query("SELECT COUNT(*) FROM favorite WHERE id=:id")
    suspend fun isFavorite(id: Int): Int

    @Query("SELECT * FROM favorite ORDER BY insertAt DESC")
    fun getAll(): Flow<List<FavoriteEntity>>
}

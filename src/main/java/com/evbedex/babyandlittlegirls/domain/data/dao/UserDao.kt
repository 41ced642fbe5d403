/*
 * Declares Room access to the user table: a replacing insert, clearing, a Flow of the first row
 * and a one-shot read.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userEntity: UserEntity)

    @Query("DELETE FROM user")
    suspend fun clean()

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): Flow<UserEntity?>

    /**
     * Not suspend, so it blocks the calling thread while the query runs.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUserOnce(): UserEntity?
}

/*
 * Stores a Room row in the play_next table holding one enabled flag.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "play_next")
data class PlayNextEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1,
    var enabled: Boolean
)

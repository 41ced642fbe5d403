/*
 * Stores a nullable lang string in the user_caption table, keyed by a non-generated id defaulting
 * to 1.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_caption")
data class CaptionEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1,
    var lang: String? = null
)

/*
 * Carries one playable video between screens, both Parcelable through @Parcelize and Serializable,
 * and turns it into the three database entities. Each mapping passes the same five fields in the
 * same order, and only the history mapping adds a playback position and duration supplied by the
 * caller.
 */
package com.evbedex.babyandlittlegirls.domain.data.entity.youtube

import android.os.Parcelable
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val id: Int,
    val ids: String,
    val title: String,
    val thumb: String,
    val channelId: String,
    val recentPercent: Float = 0F
) : Serializable, Parcelable {
    /**
     * Widens id to Long like the favorite and history mappings; recentPercent is never copied.
     */
    fun toDownloadEntity(): DownloadEntity{
        return DownloadEntity(
            id.toLong(),
            ids,
            title,
            thumb,
            channelId
        )
    }

    /**
     * The arguments are positional, and four of them are Strings, so a reordered FavoriteEntity
     * constructor would silently swap these values.
     */
    fun toFavoriteEntity(): FavoriteEntity {
        return FavoriteEntity(
            id.toLong(),
            ids,
            title,
            thumb,
            channelId
        )
    }

    /**
     * Named arguments are needed to skip the defaulted sixth parameter, and both Longs are stored
     * as given, with no range check between them.
     */
    fun toHistoryEntity(lastPosition: Long, totalDuration: Long): HistoryEntity{
        // The sixth parameter keeps its default value
        return HistoryEntity(
            id.toLong(),
            ids,
            title,
            thumb,
            channelId,
            lastPosition = lastPosition,
            totalDuration = totalDuration
        )
    }
}

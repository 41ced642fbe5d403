/*
 * Contract for the app's on-device state: favorites, watch history with positions, ad and app
 * configuration, caption and quality preferences, the play-next toggle, downloaded captions and
 * user data. Reads mostly come back as flows, while most writes are suspend calls returning
 * nothing.
 */
package com.evbedex.babyandlittlegirls.source.local

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.flow.Flow

interface LocalRepository {

    suspend fun setFavorite(video: Video)

    suspend fun deleteFavorite(video: Video)

    suspend fun isFavorite(id: Int): Flow<Boolean>

    /**
     * Unlike most members it is not suspend, so the flow can be obtained outside a coroutine.
     */
    fun countFavorite(): Flow<Int>

    fun getAllFavorite(): Flow<List<Video>>

    suspend fun cleanFavorite()

    suspend fun saveAdmobData(appAdmob: AppAdmob)

    suspend fun getAdmobData(): Flow<AppAdmob?>

    suspend fun saveAppData(appData: AppData)

    /**
     * Stores the stopped position and the total duration; getHistoryLastPosition reads the
     * position back by content id.
     */
    suspend fun insertHistory(lastPosition: Long, totalDuration: Long, video: Video)

    suspend fun getHistories(): Flow<List<Video>>

    suspend fun cleanHistory()

    suspend fun setUserCaption(lang: String)

    suspend fun getUserCaption(): Flow<String?>

    suspend fun getHistoryLastPosition(contentId: String): Flow<Long?>

    /**
     * Takes no argument, so the values it writes come from the implementation.
     */
    suspend fun defaultQuality()

    suspend fun setPlayerQuality(quality: String)

    suspend fun getPlayerQuality(): Flow<UserQuality>

    suspend fun setDownloadQuality(quality: String)

    suspend fun getDownloadQuality(): Flow<VideoQuality>

    suspend fun setPlayNext(enable: Boolean)

    suspend fun getPlayNext(): Flow<Boolean>

    /**
     * Unlike the other writes, it returns a flow of Longs for the inserted rows.
     */
    suspend fun insertCaptions(list: List<DownloadCaption>): Flow<List<Long>>

    suspend fun getCaptionByContentId(contentId: String): Flow<List<DownloadCaption>?>

    suspend fun saveUserData(appUser: AppUser)

    /**
     * Streams the saved user, whereas checkUserDataOnce returns the stored entity from one suspend
     * call.
     */
    suspend fun checkUserData(): Flow<AppUser?>

    suspend fun checkUserDataOnce(): UserEntity?

    suspend fun cleanUserData()
}

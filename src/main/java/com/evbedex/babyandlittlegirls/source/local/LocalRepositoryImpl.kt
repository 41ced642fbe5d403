/*
 * Connects the local AppDatabase to the LocalRepository interface. Each method picks one DAO,
 * converts between domain objects (Video, AppUser, AppAdmob, DownloadCaption, quality values) and
 * stored entities, and then either writes with a suspend call or returns a Flow. Most readers
 * build a cold flow that queries once per collection and emits at most one value. countFavorite,
 * getAllFavorite and checkUserData instead transform what the DAO itself returns. The injected
 * database is the only state held.
 */
package com.evbedex.babyandlittlegirls.source.local

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LocalRepositoryImpl @Inject constructor(

    private val database: AppDatabase

): LocalRepository{

    override suspend fun cleanFavorite() {
        database.favoriteDao().clean()
    }

    override suspend fun cleanHistory() {
        database.historyDao().clean()
    }

    override suspend fun cleanUserData() {
        database.userDao().clean()
    }

    override fun countFavorite(): Flow<Int> = database.favoriteDao().count()

    override suspend fun deleteFavorite(video: Video) {
        database.favoriteDao().deleteFavorite(video.id)
    }

    override fun getAllFavorite(): Flow<List<Video>> =
        database.favoriteDao().getAll().map {
            // Each stored favorite row becomes a Video, so every emission is the whole current
            // list in DAO order.
            it.map { f-> f.toVideo() }
        }

    override suspend fun getAdmobData() = flow {
        // When no ad row is stored, the flow completes without emitting anything, so collectors
        // must not wait for a first value.
        database.admobDao().get().apply {
            this?.let {
                emit(it.toAppAdmob())
            }
        }
    }

    override suspend fun getCaptionByContentId(contentId: String): Flow<List<DownloadCaption>> = flow {
        database.downloadCaptionDao().getCaptionByContentId(contentId).let {
            // A null or empty caption list yields a flow that emits nothing, rather than one that
            // emits an empty list.
            if(it!=null && it.isNotEmpty()){
                emit(it.map { c->c.toDownloadCaption() })
            }
        }
    }

    override suspend fun getDownloadQuality(): Flow<VideoQuality> = flow{
        // Emits nothing when no download quality has been saved; defaultQuality is what fills that
        // row.
        database.downloadQualityDao().getDownloadQuality()?.let {
            emit(it.toVideoQuality())
        }
    }

    override suspend fun getHistories() = flow {

        database.historyDao().getAll().let {
            emit(it.map { h ->
                h.toVideo()
            })
        }
    }

    override suspend fun getHistoryLastPosition(contentId:String): Flow<Long?>  = flow{
        database.historyDao().getByIds(contentId).let {
            // Emits null when there is no history for contentId, so callers always receive exactly
            // one value, unlike the quality getters.
            emit(it?.lastPosition)
        }
    }

    override suspend fun getPlayNext(): Flow<Boolean>  = flow{
        database.playNextDao().getPlayNext().let {
            // With no saved row, play-next counts as enabled.
            emit(it?.enabled ?: true)
        }
    }

    override suspend fun getPlayerQuality(): Flow<UserQuality>  = flow{
        database.playerQualityDao().getPlayerQuality()?.let {
            emit(it.toUserQuality())
        }
    }

    override suspend fun getUserCaption(): Flow<String?> = flow{
        database.captionDao().getUserCaption().let {
            emit(it?.lang)
        }
    }

    override suspend fun insertCaptions(captions: List<DownloadCaption>)= flow{
        // Because the flow is cold, the insert runs only when the result is collected, and it runs
        // again on each collection.
        emit(database.downloadCaptionDao().insert(captions.map { it.toDownloadCaptionEntity() }))
    }

    override suspend fun insertHistory(
        lastPosition: Long,
        totalDuration: Long,
        video: Video
    ) {
        database.historyDao().insert(video.toHistoryEntity(lastPosition, totalDuration))
    }

    override suspend fun isFavorite(id: Int)  = flow{
        database.let {
            // The DAO returns a count, so for example 1 gives true and 0 gives false.
            emit(it.favoriteDao().isFavorite(id)>0)
        }

    }

    override suspend fun defaultQuality() {
        // Seeds the large quality only when no row exists, so a quality the user already chose is
        // left untouched on later calls.
        database.downloadQualityDao().getDownloadQuality().let {
            if(it == null){
                database.downloadQualityDao().insert(DownloadQualityEntity(quality = VideoQuality.input(VideoQuality.large)))
            }
        }
    }

    override suspend fun saveAdmobData(appAdmob: AppAdmob) {
        database.admobDao().insert(appAdmob.toAdmobEntity())
    }

    override suspend fun saveAppData(appData: AppData) {
        database.appDao().insert(appData.toAppEntity())
    }

    override suspend fun saveUserData(appUser: AppUser) {
        database.userDao().insert(appUser.toUserEntity())
    }

    override suspend fun setDownloadQuality(quality: String) {
        database.downloadQualityDao().insert(DownloadQualityEntity(quality = quality))
    }


    override suspend fun setFavorite(video: Video) {
        database.favoriteDao().insert(video.toFavoriteEntity())
    }

    override suspend fun setPlayNext(enable: Boolean) {
        database.playNextDao().insert(PlayNextEntity(enabled = enable))
    }

    override suspend fun setPlayerQuality(quality: String) {
        database.playerQualityDao().insert(PlayerQualityEntity(quality = quality))
    }

    override suspend fun setUserCaption(lang: String) {
        database.captionDao().insert(CaptionEntity(lang = lang))
    }

    override suspend fun checkUserData()=
        database.userDao().getUser().map {
            it?.toAppUser()
        }

    override suspend fun checkUserDataOnce(): UserEntity? {
       // Runs the one-shot read on the IO dispatcher and returns the raw entity without converting
       // it to AppUser.
       return withContext(Dispatchers.IO) { database.userDao().getUserOnce() }
    }



}

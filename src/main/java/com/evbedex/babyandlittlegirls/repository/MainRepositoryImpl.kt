/*
 * Combines a remote API source, a YouTube source and local storage behind one repository. Most
 * lookups pass straight through to the remote or YouTube source, while the purchase check and user
 * saving add their own logic. checkPurchases wraps the remote purchase lookup in a Flow of
 * DataState values that starts with Loading. saveUserData asks the remote source for user info and
 * writes either the server's version or the given user to local storage, and checkUserData sends a
 * locally stored user back through that same path.
 */
package com.evbedex.babyandlittlegirls.repository

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepository
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepositoryImpl @Inject constructor(
    private val youtubeRepository: YoutubeRepository,
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository
) : MainRepository
{

    override suspend fun checkPurchases(email: String): Flow<DataState<Boolean>> {
        return flow {
            emit(DataState.Loading)
            // If the remote call returns null, the flow ends after Loading with no Success or
            // Error, so collectors must not wait for a final state.
            val response = remoteRepository.getUserPurchase(email) ?: return@flow
            if (response.isSuccessful) {
                response.body()?.let {
                    // Only a body status of exactly "OK" counts as a purchase; any other status, a
                    // missing body or an unsuccessful response emits Error with an empty
                    // Exception.
                    if (it.status == "OK") {
                        emit(DataState.Success(true))
                    } else {
                        emit(DataState.Error(Exception()))
                    }
                } ?: kotlin.run {
                    emit(DataState.Error(Exception()))
                }
            } else {
                emit(DataState.Error(Exception()))
            }
        }
    }

    override suspend fun getChannel() = remoteRepository.getChannel()

    override suspend fun getChannelDetail(
        channelId: String,
        page: Int
    ) = remoteRepository.getChannelDetail(channelId, page)

    override suspend fun getHome() = remoteRepository.getHome()

    override suspend fun getSearch(query: String) = remoteRepository.getSearch(query)

    override suspend fun getStart() = remoteRepository.getStart()

    override suspend fun getSuggestions(channelId: String) =
        remoteRepository.getSuggestions(channelId)

    override suspend fun getYoutubeDataExternal(videoId: String) =
        youtubeRepository.getYoutubeDataExternal(videoId)

    override suspend fun getYoutubeDataWithoutKey(videoId: String) =
        youtubeRepository.getYoutubeDataWithoutKey(videoId)

    override suspend fun getYoutubeDataWithKey(videoId: String) =
        youtubeRepository.getYoutubeDataWithKey(videoId)

    override suspend fun checkUserData() {
        // If no user is stored locally, nothing is sent to the server or saved.
        val userEntity = localRepository.checkUserDataOnce() ?: return
        val appUser = userEntity.toAppUser()
        saveUserData(appUser)
    }

    override suspend fun saveUserData(appUser: AppUser) {
        val response = remoteRepository.getUserInfo(appUser.name, appUser.email, appUser.photo)
        // On a null or failed response the given user is stored unchanged, so local data is still
        // written when the network call fails.
        if (response == null || !response.isSuccessful) {
            localRepository.saveUserData(appUser)
        } else {
            val body = response.body() ?: let {
                localRepository.saveUserData(appUser)
                return
            }
            val userInfo = body.userInfoDetailResponse
            // If a body arrives but its status is not "OK" or its details are null, nothing is
            // saved locally at all.
            if (body.status == "OK" && userInfo != null) {
                val user = userInfo.toUser(appUser)
                localRepository.saveUserData(user)
            }
        }
    }

    override suspend fun saveAppData(appData: AppData) {
        localRepository.saveAppData(appData)
    }

    override suspend fun saveAdmobData(appAdmob: AppAdmob) {
        localRepository.saveAdmobData(appAdmob)
    }
}

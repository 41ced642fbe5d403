/*
 * Fetches one page of a channel's videos as a cold flow. It emits Loading first, then at most one
 * Success or Error. If the body or data list is null, it stops after Loading. Only the first page
 * entry in the response is used.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiChannelDetailUseCase @Inject constructor(
    private val mainRepository: MainRepository,
) {
    suspend operator fun invoke(channelId: String, page: Int): Flow<DataState<List<Video>>> = flow {
        emit(DataState.Loading)
        // Page 0 is accepted. Only a negative page or an empty id is rejected, and that happens
        // before any network call.
        if (channelId.isEmpty() || page < 0) {
            emit(DataState.Error(Exception("Invalid params data")))
            return@flow
        }
        try {
            val response = mainRepository.getChannelDetail(channelId, page)
            // Any status other than 200, such as 204, goes to the error branch, for example
            // "Invalid response data : 204".
            if (response.code() == 200 && response.isSuccessful) {
                val body = response.body() ?: return@flow
                // A null data list passes this check and is stopped by the map below.
                if (!body.success || body.data?.isEmpty() == true) {
                    emit(DataState.Error(Exception(body.message)))
                    return@flow
                }

                // A missing page list emits nothing
                val appPageList = body.data?.map { it.toAppPage() } ?: return@flow
                appPageList.first().data.also { videoList ->
                    if (videoList.isEmpty()) emit(DataState.Success(emptyList()))
                    else emit(DataState.Success(videoList))
                }
            } else emit(DataState.Error(Exception("Invalid response data : ${response.code()}")))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}

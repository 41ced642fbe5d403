/*
 * Loads the channel list as a flow that emits Loading, then one Success or Error, or stops after
 * Loading when the body is null. Status and body checks match those of the channel-detail use
 * case.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppChannel
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiChannelUseCase @Inject constructor(
    private val mainRepository: MainRepository,
) {

    suspend operator fun invoke(): Flow<DataState<List<AppChannel>>> = flow {
        emit(DataState.Loading)
        try {
            val response = mainRepository.getChannel()
            if (response.code() == 200 && response.isSuccessful) {
                val body = response.body() ?: return@flow
                // An empty data list becomes an Error carrying the server message, while a null
                // one passes through.
                if (!body.success || body.data?.isEmpty() == true) {
                    emit(DataState.Error(Exception(body.message)))
                    return@flow
                }
                // A missing data list or channel list emits nothing
                body.data?.first()?.channels?.let { channelList ->
                    channelList.map { it.toAppChannel() }.also { emit(DataState.Success(it)) }
                }
            } else emit(DataState.Error(Exception("Invalid response data : ${response.code()}")))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}

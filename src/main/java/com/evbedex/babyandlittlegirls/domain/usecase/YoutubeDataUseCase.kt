/*
 * Turns a string parameter into a flow of YouTube data states. It emits Loading, stops with an
 * Error on an empty parameter, then tries the keyed, keyless and external repository sources in
 * order, each only after an Error, and emits the last result.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class YoutubeDataUseCase @Inject constructor(private val mainRepository: MainRepository) {
    suspend operator fun invoke(params: String): Flow<DataState<YoutubeData>> = flow {
        emit(DataState.Loading)
        if (params.isEmpty()) {
            emit(DataState.Error(Exception("Invalid params data")))
            // Ends the flow here, so no repository call is made for an empty parameter.
            return@flow
        }

        var response = mainRepository.getYoutubeDataWithKey(params)

        if (response is DataState.Error)
            response = mainRepository.getYoutubeDataWithoutKey(params)

        if (response is DataState.Error)
            response = mainRepository.getYoutubeDataExternal(params)

        // An Error is rewrapped around the same exception and a Loading result is re-emitted, so a
        // collector may see Loading twice.
        when (response) {
            is DataState.Error -> emit(DataState.Error(response.exception))
            DataState.Loading -> emit(DataState.Loading)
            is DataState.Success -> emit(response)
        }
    }
}

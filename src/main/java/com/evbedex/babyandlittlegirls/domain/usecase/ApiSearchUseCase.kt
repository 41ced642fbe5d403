/*
 * Runs a search as a cold flow of DataState that emits Loading, then either a list of Video mapped
 * from the first data item's result or an Error.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiSearchUseCase @Inject constructor(
    val repository: MainRepository
){

    suspend operator fun invoke(query: String) : Flow<DataState<List<Video>>> = flow {
        emit(DataState.Loading)

        // Only an empty string is rejected before the request; a query of spaces still reaches the
        // repository.
        if (query.isEmpty()) {
            emit(DataState.Error(Exception("Invalid params data")))
            return@flow
        }

        try {
            val response = repository.getSearch(query)

            if (response.code() == 200 && response.isSuccessful){
                response.body()?.let {
                    if (!it.success || (it.data != null && it.data.isEmpty())) {
                        emit(DataState.Error(Exception(it.message)))
                        return@flow
                    }

                    val result = it.data?.first()?.result
                    result?.let { locals ->
                        if (locals.isEmpty()) {
                            emit(DataState.Success(emptyList()))
                            return@flow
                        }

                        emit(DataState.Success(locals.map { video -> video.toVideo() }))
                    }
                }
            } else {
                emit(DataState.Error(Exception("Invalid response data : " + response.code())))
                return@flow
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
            return@flow
        }
    }
}

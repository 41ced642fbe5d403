/*
 * Turns the repository's suggestion search for the given query into a cold flow that emits Loading
 * first and then at most one Success with the mapped videos or one Error. Only the first data
 * element's suggest list is read, and each of its entries is mapped with toVideo. A null body or a
 * null suggest list ends the flow after Loading alone.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiSuggestionUseCase @Inject constructor(private val mainRepository: MainRepository) {

    suspend operator fun invoke(query: String): Flow<DataState<List<Video>>> = flow {
        emit(DataState.Loading)
        try {
            val response = mainRepository.getSuggestions(query)
            if (response.code() == 200 && response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    // An empty data list takes the Error branch, so the guard below only has to
                    // screen out null.
                    if (responseBody.success && responseBody.data?.isEmpty() != true) {
                        // A missing data list emits nothing further
                        val data = responseBody.data
                        if (!data.isNullOrEmpty()) {
                            data.first().suggest?.map {
                                it.toVideo()
                            }?.let { videos ->
                                emit(DataState.Success(videos))
                            }
                        }
                    } else {
                        emit(DataState.Error(Exception(responseBody.message)))
                    }
                }
            } else {
                emit(DataState.Error(Exception("Invalid response data : ${response.code()}")))
            }
        } catch (e: Exception) {
            // An exception thrown by the request or by the mapping is emitted as an Error after
            // Loading.
            emit(DataState.Error(e))
        }
    }

}

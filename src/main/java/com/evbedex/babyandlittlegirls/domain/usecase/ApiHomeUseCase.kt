/*
 * Turns the repository's home request into a cold flow of DataState that emits Loading first, then
 * one Success built from the first data item, or one Error. The request runs only when the flow is
 * collected.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppHome
import com.evbedex.babyandlittlegirls.domain.data.model.response.ApiHomeResponse
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiHomeUseCase @Inject constructor(
    val repository: MainRepository
){

    suspend operator fun invoke() : Flow<DataState<AppHome>> = flow {
        emit(DataState.Loading)

        try {
            val response = repository.getHome()
            // A status other than 200, such as 201 or 204, takes the else branch even though it is
            // successful.
            if (response.code() == 200 && response.isSuccessful) {
                response.body()?.let {
                    // If success is false or the data list is empty, the flow emits an Error with
                    // the body's message. A null body or null data emits nothing after Loading.
                    if (!it.success || (it.data != null && it.data.isEmpty())) {
                        emit(DataState.Error(Exception(it.message)))
                        return@flow
                    }

                    it.data?.let { data ->
                        val appHome = data.first().toAppHome()
                        emit(DataState.Success(appHome))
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

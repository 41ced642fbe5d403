/*
 * Turns the repository's start call into a cold flow that emits Loading first and then at most one
 * Success or one Error. A usable body has its ad settings and app data converted and saved through
 * the repository before Success is emitted, so collectors see Success only after both saves
 * return. A null body ends the flow after Loading alone.
 */
package com.evbedex.babyandlittlegirls.domain.usecase

import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiStartUseCase @Inject constructor(private val mainRepository: MainRepository) {

    suspend operator fun invoke(): Flow<DataState<AppData>> = flow {
        emit(DataState.Loading)
        try {
            val apiResponse = mainRepository.getStart()
            // A 204 or any other non-200 2xx code fails this check and yields the status-code
            // Error.
            if (apiResponse.code() == 200 && apiResponse.isSuccessful) {
                val responseBody = apiResponse.body()
                if (responseBody != null) {
                    // An empty data list takes the Error branch with the body's message, so
                    // first() below never meets an empty list.
                    if (responseBody.success && responseBody.data?.isEmpty() != true) {
                        // A missing data list emits nothing further
                        val data = responseBody.data
                        if (data != null) {
                            val appData = data.first().app
                            val admob = appData.admob.toAppAdmob()
                            mainRepository.saveAdmobData(admob)

                            val app = appData.toAppData()
                            mainRepository.saveAppData(app)

                            emit(DataState.Success(app))
                        }
                    } else {
                        emit(DataState.Error(Exception(responseBody.message)))
                    }
                }
            } else {
                emit(DataState.Error(Exception("Invalid response data : ${apiResponse.code()}")))
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

}

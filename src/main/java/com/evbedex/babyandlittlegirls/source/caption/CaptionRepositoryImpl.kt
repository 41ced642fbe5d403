package com.evbedex.babyandlittlegirls.source.caption

import com.evbedex.babyandlittlegirls.domain.data.entity.caption.CaptionData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CaptionRepositoryImpl @Inject constructor(
    private val captionService: CaptionService
) : CaptionRepository{

    /**
     * Never throws to the collector: a non-200 code, an error response or any exception is emitted
     * as a single null; the collector's own exceptions pass through.
     */
    override suspend fun getCaptionData(uri: String): Flow<CaptionData?> = flow {

        val response = captionService.getCaption(uri)

        // Only an exact 200 is accepted, so other 2xx codes such as 204 also emit null.
        if(response.code() == 200 ) {

            if (response.isSuccessful) {

                // A 200 with an empty body emits nothing, so the flow can complete without any
                // value.
                response.body()?.let { res ->
                    emit(res.toCaptionData())
                }
            } else emit(null)

        } else {
            emit(null)
        }
    }.catch { emit(null) }
}

/*
 * Loads caption data from a URL as a flow; failures arrive as null.
 */
package com.evbedex.babyandlittlegirls.source.caption

import com.evbedex.babyandlittlegirls.domain.data.entity.caption.CaptionData
import kotlinx.coroutines.flow.Flow

interface CaptionRepository {

    suspend fun getCaptionData(uri: String): Flow<CaptionData?>
}

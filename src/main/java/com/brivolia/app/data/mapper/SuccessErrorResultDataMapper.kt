/*
 * Wraps a SuccessErrorResultData as a domain SuccessErrorResult.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.SuccessErrorResultData
import com.brivolia.app.model.SuccessErrorResult
import javax.inject.Inject

class SuccessErrorResultDataMapper @Inject constructor(){
    fun mapToDomain(e: SuccessErrorResultData): SuccessErrorResult{
        // Positional arguments bind by the order of the SuccessErrorResult constructor, so
        // reordering its parameters changes which value lands where.
        return SuccessErrorResult(
            e.success,
            e.error
        )
    }
}

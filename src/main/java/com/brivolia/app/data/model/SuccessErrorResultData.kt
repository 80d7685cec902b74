/*
 * Holds a success value and an error value, either of which may be null, so callers must check
 * both.
 */
package com.brivolia.app.data.model

data class SuccessErrorResultData(
    val success: String?,
    val error: String?
)

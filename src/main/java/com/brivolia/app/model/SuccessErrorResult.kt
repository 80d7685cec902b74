/*
 * Carries a success or an error message; both are nullable, so either may be absent.
 */
package com.brivolia.app.model

data class SuccessErrorResult(
        val success: String?,
        val error: String?
)

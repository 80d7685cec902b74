package com.brivolia.app.data.model

/**
 * Contact entry whose name is required while number and email may be null.
 */
data class PhoneData (
    val name: String,
    val number: String?,
    val email: String?
)

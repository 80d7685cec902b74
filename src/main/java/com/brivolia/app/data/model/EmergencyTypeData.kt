package com.brivolia.app.data.model

/**
 * id is read as a String, so a numeric JSON id arrives as its text.
 */
data class EmergencyTypeData(
    val id: String,
    val name: String
)

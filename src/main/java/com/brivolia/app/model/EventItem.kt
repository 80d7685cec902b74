/*
 * Short event record: every field is nullable, and both image fields default to null.
 */
package com.brivolia.app.model

data class EventItem(
    val id: Int?,
    val name: String?,
    val location: String?,
    val date: String?,
    val logo: String? = null,
    val miniImg: String? = null
)

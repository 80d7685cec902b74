/*
 * Holds one calendar-style entry: title, start and end strings, an all-day flag, role, user and
 * substitute details, status flags and optional links, all nullable.
 */
package com.brivolia.app.data.model

/**
 * supplier_name is typed Any?, so callers must check its runtime type before use.
 */
data class StableObjectData(
    val title: String?,
    val start: String?,
    val end: String?,
    val allDay: Boolean?,
    val role: String?,
    val stable_object: String?,
    val user: String?,
    val is_not_taken_position: Boolean?,
    val is_canceled: Boolean?,
    val guard_books_records_url: String?,
    val guard_books_records_enabled: Boolean?,
    val control_documents_url: String?,
    val is_supplier_user: Boolean?,
    val supplier_name: Any?,
    val substitute_label: String?,
    val substitute_user: String?,
    val className: String?
)

/*
 * Holds one entry's title, start and end text, an all-day flag, role and status flags, and URL
 * fields for related records.
 */
package com.brivolia.app.model

/**
 * Every property is nullable, so absent values stay null; supplier_name is typed Any?, so callers
 * must check its type.
 */
data class StableObject(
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

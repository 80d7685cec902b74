/*
 * Holds the signed-in user's identity, authentication token, company and several Boolean settings;
 * only avatar_url may be null.
 */
package com.brivolia.app.data.model

data class UserData(
    val id: Int,
    val first_name: String,
    val last_name: String,
    val company_id: Int,
    val authentication_token: String,
    val company_name: String,
    val has_roles: Boolean,
    val has_guard_books_allowed_events: Boolean,
    val show_ceed_worked_time: Boolean,
    val disabled_device_notifications: Boolean,
    val avatar_url: String?
)

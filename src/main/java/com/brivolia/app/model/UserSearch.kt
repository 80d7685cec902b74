/*
 * Holds one user's identity, optional contact details and avatar URL; only the id and the names
 * are non-null.
 */
package com.brivolia.app.model

data class UserSearch(
        val id: Int,
        val first_name: String,
        val last_name: String,
        val email: String?,
        val phone: String?,
        val mobile: String?,
        val avatar_url: String?
)

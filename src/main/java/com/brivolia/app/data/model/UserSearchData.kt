/*
 * Holds one user returned by a search; email, phone, mobile and avatar_url may be null.
 */
package com.brivolia.app.data.model

data class UserSearchData(
        val id: Int,
        val first_name: String,
        val last_name: String,
        val email: String?,
        val phone: String?,
        val mobile: String?,
        val avatar_url: String?
)

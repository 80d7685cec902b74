/*
 * Groups a role, an hourly rate and a list of qualifications, each of which may be null.
 */
package com.brivolia.app.model

data class Profile(
    val role: String?,
    val hourly_rate: Int?,
    val qualification: List<Qualification>?
)

/*
 * Holds a profile's role, integer hourly rate and qualification lists, all nullable.
 */
package com.brivolia.app.data.model

data class ProfileData(
    val role: String?,
    val hourly_rate: Int?,
val qualification: List<QualificationData>?
)

/*
 * Named time window whose id, name and bounds are all non-null strings.
 */
package com.brivolia.app.model

data class EventsTime (
    val id: String,
    val name: String,
    val datetime_from: String,
    val datetime_to: String
)

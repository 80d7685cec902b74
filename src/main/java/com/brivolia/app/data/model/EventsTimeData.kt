/*
 * Describes a named time range with id and from/to datetimes kept as unparsed strings, none
 * nullable.
 */
package com.brivolia.app.data.model

data class EventsTimeData (
    val id: String,
    val name: String,
    val datetime_from: String,
    val datetime_to: String
)

/*
 * Holds one time slot with its hourly rate, a card list that may be null, and its duration and
 * payment subtotals as strings.
 */
package com.brivolia.app.data.model

data class TimeSlotData(
    val time_slot: String,
    val hourly_rate: String,
    val time_cards: List<TimeCardData>?,
    val sub_duration: String,
    val sub_payment: String
)

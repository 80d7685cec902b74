/*
 * Aggregates timing and payment details for one entry: nullable lists of bonuses, time slots and
 * time cards, plus durations and payment totals held as strings, not numbers.
 */
package com.brivolia.app.model

data class EventsTimeDetail (
    val is_auxiliary_events: Int?,
    val notice: String?,
    val bonuses: List<BonusesDetail>?,
    val total_payment: String?,
    val id: Int?,
    val name: String?,
    val time_slots: List<TimeSlot>?,
    val total_duration: String?,
    val bonus_sum: String?,
    val total_payment_with_bonus: String?,
    val time_cards: List<TimeCard>?,
    val sub_duration: String?,
    val sub_payment: String?
)

/*
 * Gathers one event's time detail: lists of slots, cards and bonuses beside duration and payment
 * totals kept as strings; every field may be null.
 */
package com.brivolia.app.data.model

/**
 * is_auxiliary_events is an Int rather than a Boolean, so flag checks compare numbers.
 */
data class EventsTimeDetailData (
    val is_auxiliary_events: Int?,
    val notice: String?,
    val bonuses: List<BonusesDetailData>?,
    val total_payment: String?,
    val id: Int?,
    val name: String?,
    val time_slots: List<TimeSlotData>?,
    val total_duration: String?,
    val bonus_sum: String?,
    val total_payment_with_bonus: String?,
    val time_cards: List<TimeCardData>?,
    val sub_duration: String?,
    val sub_payment: String?
)

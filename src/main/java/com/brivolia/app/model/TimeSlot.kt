/*
 * Acts as an expandable group titled by time_slot, with time_cards as its children, plus rate and
 * subtotal text.
 */
package com.brivolia.app.model

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class TimeSlot(
    val time_slot: String,
    val hourly_rate: String,
    val time_cards: MutableList<TimeCard>?,
    val sub_duration: String,
    val sub_payment: String
): ExpandableGroup<TimeCard>(time_slot, time_cards)

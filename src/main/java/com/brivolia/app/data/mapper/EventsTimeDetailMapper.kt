/*
 * Converts an event's time and payment detail into the domain model. The top level copies totals
 * and rebuilds three nested lists: bonuses, time slots and time cards. Each time slot carries its
 * own time cards, built by the same card mapper as the top-level list.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.BonusesDetailData
import com.brivolia.app.data.model.EventsTimeDetailData
import com.brivolia.app.data.model.TimeCardData
import com.brivolia.app.data.model.TimeSlotData
import com.brivolia.app.model.BonusesDetail
import com.brivolia.app.model.EventsTimeDetail
import com.brivolia.app.model.TimeCard
import com.brivolia.app.model.TimeSlot
import javax.inject.Inject

class EventsTimeDetailMapper @Inject constructor() {

    fun mapToDomain(e: EventsTimeDetailData) = EventsTimeDetail(
        is_auxiliary_events = e.is_auxiliary_events,
        notice = e.notice,
        bonuses = mapBonusesList(e.bonuses),
        total_payment = e.total_payment,
        id = e.id,
        name = e.name,
        time_slots = mapTimeSlotsList(e.time_slots),
        total_duration = e.total_duration,
        bonus_sum = e.bonus_sum,
        total_payment_with_bonus = e.total_payment_with_bonus,
        time_cards = mapTimeCardsList(e.time_cards),
        sub_duration = e.sub_duration,
        sub_payment = e.sub_payment
    )

    /**
     * Like the other list helpers here, null input returns null, keeping absent and empty lists
     * apart.
     */
    private fun mapBonusesList(list: List<BonusesDetailData>?) =
        if (list == null) null
        else list.map { mapBonuses(it) }

    private fun mapBonuses(bonus: BonusesDetailData) = BonusesDetail(
        payment = bonus.payment,
        payment_information = bonus.payment_information
    )

    private fun mapTimeSlotsList(list: List<TimeSlotData>?) =
        if (list == null) null
        else list.map { mapTimeSlot(it) }

    /**
     * The slot's cards become a mutable list, unlike the top-level cards; the safe call keeps a
     * null card list null.
     */
    private fun mapTimeSlot(slot: TimeSlotData) = TimeSlot(
        time_slot = slot.time_slot,
        hourly_rate = slot.hourly_rate,
        time_cards = mapTimeCardsList(slot.time_cards)?.toMutableList(),
        sub_duration = slot.sub_duration,
        sub_payment = slot.sub_payment
    )

    /**
     * Shared by the top level and every slot, so a change to card mapping affects both; e.g. two
     * cards give two TimeCards in the same order.
     */
    private fun mapTimeCardsList(list: List<TimeCardData>?) =
        if (list == null)
            null
        else list.map { mapTimeCard(it) }

    private fun mapTimeCard(card: TimeCardData) = TimeCard(
        title = card.title,
        duration = card.duration,
        payment = card.payment
    )
}

/*
 * Converts a StableObjectsTimeData into a domain StableObjectsTime. Its shift and bonus lists are
 * mapped item by item, and total_sum is passed through unchanged. Data flows from mapToDomain to a
 * private list helper and then to a per-item copier, and nothing is kept between calls.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.BonusesData
import com.brivolia.app.data.model.ShiftData
import com.brivolia.app.data.model.StableObjectsTimeData
import com.brivolia.app.model.Bonuses
import com.brivolia.app.model.Shift
import com.brivolia.app.model.StableObjectsTime
import javax.inject.Inject

class StableObjectsTimeMapper @Inject constructor() {

    /**
     * toMutableList builds a new list, so editing the domain lists leaves the data object's lists
     * untouched. Empty input lists give empty mutable lists.
     */
    fun mapToDomain(e: StableObjectsTimeData): StableObjectsTime{
        return StableObjectsTime(
            shifts = mapShiftsList(e.shifts).toMutableList(),
            bonuses = mapBonusesList(e.bonuses).toMutableList(),
            total_sum = e.total_sum
        )
    }

    private fun mapBonusesList(list: List<BonusesData>): List<Bonuses>{
      return  list.map { mapBonus(it) }
    }

    private fun mapBonus(bonus: BonusesData): Bonuses{
        return Bonuses(
            payment_date = bonus.payment_date,
            stable_object = bonus.stable_object,
            bonuses_enumerate_list = bonus.bonuses_enumerate_list,
            amount = bonus.amount
        )
    }

    private fun mapShiftsList(list: List<ShiftData>): List<Shift>{
        return list.map { mapShift(it) }
    }

    private fun mapShift(shift: ShiftData): Shift{
        return Shift(
            shift_date = shift.shift_date,
            stable_object = shift.stable_object,
            payment = shift.payment
        )
    }

}

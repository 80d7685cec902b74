package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.BonusesData
import com.brivolia.app.data.model.ShiftData
import com.brivolia.app.data.model.StableObjectsTimeData
import com.brivolia.app.model.Bonuses
import com.brivolia.app.model.Shift
import com.brivolia.app.model.StableObjectsTime
import javax.inject.Inject

/**
 * Converts one StableObjectsTimeData to the domain model. Shift and bonus lists keep their order
 * and length, and an empty list stays empty.
 */
class StableObjectsTimeMapper @Inject constructor() {

    fun mapToDomain(e: StableObjectsTimeData): StableObjectsTime{
        return StableObjectsTime(
            shifts = mapShiftsList(e.shifts),
            bonuses = mapBonusesList(e.bonuses),
            totalSum = e.total_sum
        )
    }

    private fun mapBonusesList(list: List<BonusesData>): List<Bonuses>{
      return  list.map { mapBonus(it) }
    }

    private fun mapBonus(bonus: BonusesData): Bonuses{
        return Bonuses(
            paymentDate = bonus.payment_date,
            stableObject = bonus.stable_object,
            bonusesEnumerateList = bonus.bonuses_enumerate_list,
            amount = bonus.amount
        )
    }

    private fun mapShiftsList(list: List<ShiftData>): List<Shift>{
        return list.map { mapShift(it) }
    }

    private fun mapShift(shift: ShiftData): Shift{
        return Shift(
            shiftDate = shift.shift_date,
            stableObject = shift.stable_object,
            payment = shift.payment
        )
    }

}

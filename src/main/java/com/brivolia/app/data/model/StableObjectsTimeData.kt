/*
 * Groups a list of shifts and a list of bonuses with a total that is kept as a string rather than
 * a number.
 */
package com.brivolia.app.data.model

data class StableObjectsTimeData(
    val shifts: List<ShiftData>,
    val bonuses: List<BonusesData>,
    val total_sum: String
)

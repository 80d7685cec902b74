package com.brivolia.app.presentation.view

import org.joda.time.DateTime

/**
 * Bounds of one month; MonthView builds its day grid from it.
 */
data class MonthDTO(
    val month: Int,
    val daysCount: Int,
    val minDt: DateTime,
    val maxDT: DateTime
)

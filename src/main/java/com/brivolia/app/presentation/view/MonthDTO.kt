package com.brivolia.app.presentation.view

import org.joda.time.DateTime

/**
 * Private to this file, so no other file can construct or reference it.
 */
private data class MonthDTO(
    val month: Int,
    val daysCount: Int,
    val minDt: DateTime,
    val maxDT: DateTime
)

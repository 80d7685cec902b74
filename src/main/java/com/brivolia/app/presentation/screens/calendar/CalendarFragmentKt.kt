@file:JvmName("CalendarFragmentKt")

package com.brivolia.app.presentation.screens.calendar

/**
 * Argument keys that onCreate reads from the fragment's Bundle.
 */
internal const val MONTH_STRING = "month_string"
internal const val MONTH = "month"
internal const val YEAR = "year"

@file:JvmName("CalendarMonthFragmentKt")

package com.brivolia.app.presentation.screens.calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/*
 * Two calendar kinds: EVENT and STABLE_OBJECT, with no attached data.
 */
package com.brivolia.app.presentation.screens.calendar

enum class CalendarType{
    EVENT,
    STABLE_OBJECT
}

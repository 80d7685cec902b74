/*
 * Pages through 13 months, starting with the current one, and creates one CalendarFragment per
 * page from the month and year at that offset. Page titles leave out the year for months in the
 * current year.
 */
package com.brivolia.app.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brivolia.app.presentation.screens.calendar.CalendarFragment
import com.brivolia.app.util.Extensions.month

import org.joda.time.LocalDate

/*
    Adapter for month navigation on calendar
 */
class CalendarPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Position is a month offset from today, so position 0 is this month and position 12 is
        // the same month next year.
        val date = LocalDate.now().plusMonths(position)
        val month = date.monthOfYear
        val year = date.year
        return CalendarFragment.newInstance(month, year)
    }

    override fun getCount(): Int = 13

    override fun getPageTitle(position: Int): CharSequence? {
        val date = LocalDate.now().plusMonths(position)
        val month = date.monthOfYear
        val year = date.year
        // Once the offset crosses into the next year, the year is appended after the month label.
        return if (year == LocalDate.now().year) month.month() else "${month.month()} $year"
    }
}

/*
 * Feeds a four-page pager with dashboard fragments and their tab titles. getItem and getPageTitle
 * map the same positions 0 to 3 to matching pages, and getCount fixes how many pages the pager
 * asks for.
 */
package com.brivolia.app.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brivolia.app.presentation.screens.main.DashBoardEventsFragment
import com.brivolia.app.presentation.screens.main.DashBoardFragment
import com.brivolia.app.presentation.screens.main.DashBoardJobFragment
import com.brivolia.app.presentation.screens.main.DashBoardMessageFragment

class MainPagerFragmentAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Builds a new fragment on each call. Any position outside 0 to 3 falls back to the first
     * dashboard page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DashBoardFragment()
            1 -> DashBoardEventsFragment()
            2 -> DashBoardJobFragment()
            3 -> DashBoardMessageFragment()
            else -> DashBoardFragment()
        }
    }

    /**
     * Must stay equal to the number of explicit branches in getItem and getPageTitle. A larger
     * count would show extra copies of the first page, titled "Dashboard X".
     */
    override fun getCount() = 4


    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Události"
            1 -> "Mé události"
            2 -> "Nabídka prace"
            3 -> "Nástěnka"
            else -> "Dashboard X"
        }
    }
}

/*
 * Supplies a fixed two-page fragment pager where page 0 shows events and page 1 shows stable
 * objects. Each page has a hard-coded tab title.
 */
package com.brivolia.app.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.brivolia.app.presentation.screens.time_cards.TimeCardsEventsFragment
import com.brivolia.app.presentation.screens.time_cards.TimeCardsStableObjectsFragment

class TimeCardsPagerFragmentAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the events page, but with getCount at 2 the
        // pager only asks for those two.
        return when (position) {
            0 -> TimeCardsEventsFragment()
            1 -> TimeCardsStableObjectsFragment()
            else -> TimeCardsEventsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Události"
            1 -> "Objekty"
            else -> "Dashboard X"
        }
    }
}

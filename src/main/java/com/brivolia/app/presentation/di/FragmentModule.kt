/*
 * Declares fragment injectors that are installed inside the main, time cards and calendar activity
 * subcomponents, so each method yields a fragment subcomponent nested under whichever of those
 * activities hosts the fragment. Because the whole module is installed in all three, every
 * fragment listed here is injectable in any of those hosts, not only in the screen whose package
 * it shares.
 */
package com.brivolia.app.presentation.di

import com.brivolia.app.presentation.screens.calendar.CalendarDayFragment
import com.brivolia.app.presentation.screens.calendar.CalendarFragment
import com.brivolia.app.presentation.screens.calendar.CalendarMonthFragment
import com.brivolia.app.presentation.screens.main.DashBoardEventsFragment
import com.brivolia.app.presentation.screens.main.DashBoardFragment
import com.brivolia.app.presentation.screens.main.DashBoardJobFragment
import com.brivolia.app.presentation.screens.main.DashBoardMessageFragment
import com.brivolia.app.presentation.screens.time_cards.TimeCardsEventsFragment
import com.brivolia.app.presentation.screens.time_cards.TimeCardsStableObjectsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    /**
     * Adding a fragment here makes it injectable in all three hosting activities at once; a
     * fragment hosted by any other activity has no injector and fails when injection is requested.
     */
    @ContributesAndroidInjector
    internal abstract fun bindDashBoardFragment(): DashBoardFragment

    @ContributesAndroidInjector
    internal abstract fun bindDashBoardJobFragment(): DashBoardJobFragment

    @ContributesAndroidInjector
    internal abstract fun bindEventsFragment(): DashBoardEventsFragment

    @ContributesAndroidInjector
    internal abstract fun bindMessageFragment(): DashBoardMessageFragment

    @ContributesAndroidInjector
    internal abstract fun bindTimeCardsStableObjectsFragment():TimeCardsStableObjectsFragment

    @ContributesAndroidInjector
    internal abstract fun bindTimeCardsEventsFragment():TimeCardsEventsFragment

    @ContributesAndroidInjector
    internal abstract fun bindCalendarFragment():CalendarFragment

    @ContributesAndroidInjector
    internal abstract fun bindCalendarMonthFragment():CalendarMonthFragment

    @ContributesAndroidInjector
    internal abstract fun bindCalendarDayFragment():CalendarDayFragment

    // add another which uses as activity
}

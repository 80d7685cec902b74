/*
 * Robolectric tests for the main activity's shell: the toolbar title, the drawer header profiles
 * and items, the sticky footer, the tab labels and an anonymous user switching company. The
 * helpers reduce header profiles to name|email|icon strings and drawer items to their identifiers.
 * tapDrawer lays out the drawer's RecyclerView by hand so that a row's view holder exists before
 * it is clicked. The cases compare a user with roles, one without roles or avatar, a company id
 * missing from the company list, and the anonymous session, which gets one profile per company.
 */
package com.brivolia.app.presentation.screens.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.calendar.CalendarActivity
import com.brivolia.app.presentation.screens.calendar.CalendarType
import com.brivolia.app.presentation.screens.settings.SettingsActivity
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity
import com.brivolia.app.presentation.screens.time_cards.TimeCardsActivity
import com.brivolia.app.presentation.screens.user_search.UserSearchActivity
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J5, J6, J8: the main shell's title, drawer header (with or without an avatar) and items, tabs, and the anonymous company switch. */
class MainActivityTest : AppTest() {

    /**
     * A null name, email or icon is rendered as the text null. The tests use this to show an
     * absent avatar or company name.
     */
    private fun MainActivity.profiles() = header.profiles.map { "${it.name?.text}|${it.email?.text}|${it.icon?.uri}" }

    private fun MainActivity.items() = drawer.drawerItems.map { it.identifier }

    /** Taps a drawer row (or a profile row while the selection list shows) as the user would. */
    private fun MainActivity.tapDrawer(id: Long) {
        val rv = drawer.recyclerView
        // The list is measured and laid out at 800 by 3000 pixels so that its rows get view
        // holders. A row beyond that height would have none, and the !! would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 800, 3000)
        // getPosition maps the identifier to an adapter position, which need not equal the
        // identifier.
        rv.findViewHolderForAdapterPosition(drawer.getPosition(id))!!.itemView.performClick()
    }

    @Test
    fun loggedInDrawerShowsUserAndOpensEachScreen() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        val main = launch(MainActivity::class.java)
        waitUntil { main.header.profiles.isNotEmpty() }
        assertEquals("Vltava Služby s.r.o.", main.supportActionBar!!.title)
        assertEquals(listOf("Jana Nováková|Vltava Služby s.r.o.|${session.avatar_url}"), main.profiles())
        // With roles, items 1 to 7 are present.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L, 7L), main.items())
        // Items 2 to 7 are tapped in order, and each started intent is reduced to
        // class:CALENDAR_TYPE. The extra shows as null for screens that get none, which is how
        // items 3 and 6, both opening CalendarActivity, are told apart.
        val opened = listOf(2L, 3L, 4L, 5L, 6L, 7L).map { id ->
            main.tapDrawer(id)
            nextStarted()!!.let { "${it.component!!.className}:${it.getSerializableExtra("CALENDAR_TYPE")}" }
        }
        assertEquals(listOf(SoonEventsActivity::class.java.name + ":null", CalendarActivity::class.java.name + ":${CalendarType.EVENT}",
            SettingsActivity::class.java.name + ":null", TimeCardsActivity::class.java.name + ":null",
            CalendarActivity::class.java.name + ":${CalendarType.STABLE_OBJECT}", UserSearchActivity::class.java.name + ":null"), opened)
    }

    @Test
    fun withoutRolesTheUsersItemIsMissingAndWithoutAvatarThePlaceholderShows() {
        loginAs("lucie.dvorakova@vltava.example", "heslo123")
        val main = launch(MainActivity::class.java)
        waitUntil { main.header.profiles.isNotEmpty() }
        assertEquals(listOf("Lucie Dvořáková|Vltava Služby s.r.o.|null"), main.profiles())
        val header = main.header.view
        assertEquals("Lucie Dvořáková|Vltava Služby s.r.o.", listOf(R.id.material_drawer_account_header_name,
            R.id.material_drawer_account_header_email).joinToString("|") { header.findViewById<TextView>(it).text })
        // The profile icon is null, yet the header image still has a drawable, so some image is
        // shown without an avatar.
        assertNotNull(header.findViewById<ImageView>(R.id.material_drawer_account_header_current).drawable)
        // Without roles item 7 is absent, leaving 1 to 6.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), main.items())
        val sticky = mutableListOf<Long>()
        // Sticky footer rows are not among drawerItems, so the footer's view tree is walked
        // recursively. Every view tagged with a drawer item adds its identifier, and only item 9
        // is expected.
        fun walk(v: View) { (v.tag as? IDrawerItem<*, *>)?.let { sticky.add(it.identifier) }; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(main.drawer.stickyFooter)
        assertEquals(listOf(9L), sticky)
    }

    @Test
    fun aCompanyMissingFromTheListLeavesTheProfileWithoutCompanyName() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        // Company id 99 is set after login and is expected to match no listed company, so the
        // email slot, which otherwise holds the company name, prints null.
        session.company_id = "99"
        val main = launch(MainActivity::class.java)
        waitUntil { main.header.profiles.isNotEmpty() }
        assertEquals(listOf("Jana Nováková|null|${session.avatar_url}"), main.profiles())
    }

    @Test
    fun anonymousDrawerHasOneProfilePerCompanyAndThreeItems() {
        anonymous()
        val main = launch(MainActivity::class.java)
        waitUntil { main.header.profiles.isNotEmpty() }
        // Anonymous, each company becomes a profile named after it, with the anonymous label as
        // email and no icon. Identifier 1 is the active profile.
        assertEquals(listOf("Vltava Služby s.r.o.|Anonymní uživatel|null", "Morava Personal a.s.|Anonymní uživatel|null",
            "Krkonoše Event Team s.r.o.|Anonymní uživatel|null"), main.profiles())
        assertEquals(1L, main.header.activeProfile.identifier)
        // An anonymous user gets only items 1 to 3.
        assertEquals(listOf(1L, 2L, 3L), main.items())
    }

    @Test
    fun ceedItemShowsItsToast() {
        anonymous()
        val main = launch(MainActivity::class.java)
        // Item 1 only shows a toast and starts no activity.
        main.tapDrawer(1L)
        assertEquals("CEED", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())
    }

    @Test
    fun anonymousCompanySwitchReloadsTheDashboardForThatCompany() {
        anonymous()
        session.company_name = "Vltava Služby s.r.o."
        val main = launch(MainActivity::class.java)
        waitUntil { main.header.profiles.size == 3 }
        // Tab 2 is selected first so that the switch can be seen returning the pager to item 0.
        main.tabs.getTabAt(2)!!.select()
        // With the selection list open, tapDrawer(2L) reaches the profile with identifier 2 rather
        // than drawer item 2.
        main.header.toggleSelectionList(main)
        main.tapDrawer(2L)
        assertEquals("Morava Personal a.s.", main.supportActionBar!!.title)
        assertEquals(0, main.viewpager.currentItem)
        // The chosen profile's identifier becomes the session's company id as a string.
        assertEquals("2", session.company_id)
        val dashboard = main.supportFragmentManager.fragments.filterIsInstance<DashBoardFragment>().single()
        // The first tab's dashboard reloads to the other company's single event 201, and each
        // listed request must carry company_id=2.
        waitUntil { dashboard.fastItemAdapterTopEvent.adapterItems.map { it.event.id } == listOf(201) }
        for (path in listOf("posts/advertisings", "admin/district_offices", "posts/news"))
            assertEquals(path, "2", backend.lastRequest(path)!!.query("company_id"))
    }

    @Test
    fun aTabWhoseLoadFailedReloadsWhenShown() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        // The activity is launched through launchRefused, and the test waits until eventsResponse
        // holds a value before checking the tabs.
        val main = launchRefused(MainActivity::class.java) { it.mainViewModel.eventsResponse.value != null }
        assertEquals(listOf("Události", "Mé události", "Nabídka prace", "Nástěnka"), (0 until 4).map { main.tabs.getTabAt(it)!!.text })
        assertTabLabelsReadable(main.tabs)
        main.tabs.getTabAt(1)!!.select()
        // Selecting tab 1 must send a new events request with the current token in the
        // Authorization header.
        waitUntil { backend.lastRequest("events")!!.header("Authorization") == "Token token=${session.currentToken}" }
        val shown = (0 until 4).map { main.tabs.getTabAt(it)!!.select(); waitUntil { true }
            // Each tab is selected in turn, and the resumed, user-visible fragment whose class
            // name starts with DashBoard is recorded, so each tab is shown to have its own page.
            main.supportFragmentManager.fragments.first { f -> f.isResumed && f.userVisibleHint && f.javaClass.simpleName.startsWith("DashBoard") }.javaClass.simpleName }
        assertEquals(listOf("DashBoardFragment", "DashBoardEventsFragment", "DashBoardJobFragment", "DashBoardMessageFragment"), shown)
    }
}

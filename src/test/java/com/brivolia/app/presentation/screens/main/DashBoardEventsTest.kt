/*
 * Holds helpers shared by the main screen's tab tests, together with the tests of tab 1. openTab
 * builds the main activity and moves its ViewPager, and page finds the shown fragment. rows lays a
 * RecyclerView out and flattens each row to its texts; tap and the tests rely on it. rebuiltList
 * forces a page's view to be destroyed and recreated, and removedRowsWhile counts rows removed
 * during an action. The tests cover the My events toggle and the detail extras it passes, the
 * toggle after a rebuild, the empty state and the reload on return, and anonymous offices.
 */
package com.brivolia.app.presentation.screens.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.event_detail.EventType
import com.brivolia.app.presentation.screens.office_detail.OfficeDetailActivity
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Starts the main screen as the launcher does and selects a tab through its ViewPager, as a swipe or tab tap does. */
internal fun AppTest.openTab(position: Int, onFirstTab: (MainActivity) -> Unit = {}): ActivityController<MainActivity> {
    // setup runs the activity through create, start, resume and visible.
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitUntil { true }
    // onFirstTab runs while tab 0 is still the current page, before the pager moves.
    onFirstTab(controller.get())
    controller.get().findViewById<ViewPager>(R.id.viewpager).currentItem = position
    waitUntil { true }
    return controller
}

/** The shown page's fragment of the given type. */
internal inline fun <reified T> MainActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

/** Taps a position of the fragment's toggle. */
internal fun View.toggle(position: Int) = findViewById<ToggleSwitch>(R.id.toggle_switch).getChildAt(position).performClick()

/** Lays the list out and returns, for each row, the texts of its TextViews joined by " | ". */
internal fun RecyclerView.rows(): List<String> {
    // The fixed 1080 by 6000 layout gives the rows room. Only rows that were laid out become
    // children, and childCount counts only those.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    // texts walks each row depth-first, so texts come in view order; for example, a title view
    // followed by an address view gives "title | address". Views that are neither TextView nor
    // ViewGroup add nothing.
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return (0 until childCount).map { texts(getChildAt(it)).joinToString(" | ") }
}

internal fun RecyclerView.tap(position: Int) {
    // Laying the list out first creates the view holder for the position;
    // findViewHolderForAdapterPosition would otherwise return null.
    rows()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

internal fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Shows a page far enough away that the given page's view is destroyed, returns to that page and answers the list of its new view. */
internal inline fun <reified T : Fragment> AppTest.rebuiltList(main: MainActivity, position: Int): RecyclerView {
    val old = main.page<T>().view
    // With four pages, (position + 2) % 4 is the page farthest from position. For position 1 this
    // shows page 3 and then page 1 again.
    for (page in listOf((position + 2) % 4, position)) {
        // Without a smooth scroll, which a test's frames would not finish, pages out of reach are dropped at once.
        main.findViewById<ViewPager>(R.id.viewpager).setCurrentItem(page, false)
        waitUntil { true }
    }
    // A different view object proves that the old view was destroyed and built again.
    assertNotSame(old, main.page<T>().view)
    return main.page<T>().view!!.findViewById(R.id.recycler_view)
}

/** How many rows the list's adapter reports removed while the action runs. */
internal fun RecyclerView.removedRowsWhile(action: () -> Unit): Int {
    var removed = 0
    // The observer stays registered after the call and only sums removed ranges. The count is
    // returned once the action has run.
    adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
    })
    action()
    return removed
}

/** J13 (My events, logged in) and J14 (district offices, anonymous): tab "Mé události". */
class DashBoardEventsTest : AppTest() {

    @Test
    fun myEventsToggleListsEachKindAndOpensDetail() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val main = openTab(1).get()
        val view = main.page<DashBoardEventsFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // rows() is called inside the wait, so each check lays the list out again with the newest
        // data.
        waitUntil { list.rows().size == 1 && list.rows()[0].contains("Pražský půlmaraton") }

        // Toggle positions 1 and 2 show the other kind of event and then both kinds together, as
        // two rows.
        view.toggle(1)
        waitUntil { list.rows().size == 1 && list.rows()[0].contains("Vinobraní Mikulov") }
        view.toggle(2)
        waitUntil { list.rows().size == 2 }
        assertEquals(true, list.rows()[0].contains("Pražský půlmaraton") && list.rows()[1].contains("Vinobraní Mikulov"))

        list.tap(0)
        val started = nextStarted()!!
        assertEquals(EventDetailActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getStringExtra("ID_EVENT"))
        // With both kinds shown, the row for event 101 opens the detail with REG_TYPE and REGISTER
        // true.
        assertEquals(EventType.REG_TYPE, started.getSerializableExtra("TYPE_EVENT"))
        assertEquals(true, started.getSerializableExtra("REGISTER"))
    }

    @Test
    fun aRebuiltTabOpensDetailAsTheToggleShows() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val main = openTab(1).get()
        val view = main.page<DashBoardEventsFragment>().view!!
        view.toggle(1)
        val shown = view.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { shown.rows().size == 1 && shown.rows()[0].contains("Vinobraní Mikulov") }
        // After the rebuild the list shows the first toggle kind again, and the tap sends
        // EVENTS_TYPE. The type therefore follows what the rebuilt toggle shows, not the choice
        // made before.
        val list = rebuiltList<DashBoardEventsFragment>(main, 1)
        waitUntil { list.rows().size == 1 && list.rows()[0].contains("Pražský půlmaraton") }
        list.tap(0)
        assertEquals(EventType.EVENTS_TYPE, nextStarted()!!.getSerializableExtra("TYPE_EVENT"))
    }

    @Test
    fun emptyListShowsNoResultsAndReturningReloads() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        val controller = openTab(1)
        val view = controller.get().page<DashBoardEventsFragment>().view!!
        view.toggle(1)
        // This user has no events of the second kind, so the empty layout and its no-results text
        // appear.
        waitUntil { view.findViewById<TextView>(R.id.error_empty_text).text.toString() == "Žádné výsledky" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.empty_layout).visibility)

        val before = backend.lastRequest("events/with_emergency")
        // Going out and back through the lifecycle must send events/with_emergency again. The old
        // request object is compared by reference.
        controller.pause().stop().restart().start().resume()
        waitUntil { backend.lastRequest("events/with_emergency") !== before }
    }

    @Test
    fun anonymousSeesDistrictOfficesAndOpensOne() {
        anonymous()
        val main = openTab(1).get()
        val view = main.page<DashBoardEventsFragment>().view!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.anonymous_user_text).visibility)
        val offices = view.findViewById<RecyclerView>(R.id.office_recycler_view)
        waitUntil { offices.rows().size == 3 }
        assertEquals("Pobočka Praha | Vinohradská 12, 120 00 Praha 2", offices.rows()[0])
        // The third office's row hides its address layout.
        assertEquals(View.GONE, offices.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.address_layout).visibility)

        offices.tap(0)
        // The started intent, with its extras, is launched directly so that the office detail can
        // be checked.
        val detail = launch(OfficeDetailActivity::class.java, nextStarted())
        assertEquals("Pobočka Praha", detail.supportActionBar!!.title)
        assertEquals("Vinohradská 12, 120 00 Praha 2", detail.text(R.id.txt_address))
        assertEquals("https://vltava.example/praha", detail.text(R.id.txt_web_address))
        assertEquals("Hlavní pobočka, nábor a koordinace akcí v Praze.", detail.text(R.id.txt_desc))
        assertEquals(listOf("Recepce | +420 221 400 100 | praha@vltava.example", "Nábor | +420 221 400 110 | nabor@vltava.example"),
            detail.findViewById<RecyclerView>(R.id.recycler_view).rows())
    }
}

/*
 * Checks the two tabs of the time-cards screen, events worked and stable objects, for several
 * logged-in users. rows() turns a laid-out RecyclerView into one list of texts per adapter
 * position; tab() finds a fragment by type; detail() taps an event row and launches the intent
 * that tap started. The detail screen shows one of three layouts (slots, auxiliary or
 * coordinator), and the tests check the sums and rows of each. They also cover an event without
 * slots, a user with no events, and the stable-object toggle between shifts and bonuses.
 */
package com.brivolia.app.presentation.screens.time_cards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailActivity
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/** J36 and J37: hours worked on events (with the event detail in its three layouts) and on stable objects. */
class TimeCardsTest : AppTest() {

    /**
     * Formats a date relative to today the way the screen does, so day(-10) is ten days ago; the
     * expected events are dated relative to today.
     */
    private fun day(plus: Int) = SimpleDateFormat("dd.MM.yyyy").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plus) }.time)

    /**
     * The list is laid out 3000 px tall so every row has a holder; an id missing from a row gives
     * null instead of failing, so rows of different layouts in one list can be read together.
     */
    private fun RecyclerView.rows(vararg ids: Int): List<List<String?>> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 3000)
        return (0 until adapter!!.itemCount).map { i -> ids.map { row(i).findViewById<TextView>(it)?.text?.toString() } }
    }

    /**
     * The !! makes the test fail at once when the position was not laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the first attached fragment of the type and throws NoSuchElementException when that
     * tab is not attached.
     */
    private inline fun <reified T> TimeCardsActivity.tab() = supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Taps the row of the events list and opens the detail screen from the intent the tap started. */
    private fun detail(list: RecyclerView, row: Int): TimeCardsEventDetailActivity {
        list.row(row).performClick()
        // The tap only records the intent; launching it through the harness builds the detail
        // activity with that intent's extras.
        val activity = launch(TimeCardsEventDetailActivity::class.java, nextStarted()!!)
        // Exactly one visible layout means the detail data has arrived and the screen has picked
        // its layout.
        waitUntil { listOf(R.id.non_auxiliary_layout, R.id.auxiliary_layout, R.id.coordinator_layout).count { activity.findViewById<View>(it).visibility == View.VISIBLE } == 1 }
        return activity
    }

    @Test
    fun eventsWorkedOpenTheirDetailInTheLayoutTheirDataCallsFor() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val screen = launch(TimeCardsActivity::class.java)
        waitUntil { screen.tab<TimeCardsEventsFragment>().fastItemAdapter.adapterItemCount == 3 }
        assertTabLabelsReadable(screen.findViewById(R.id.tabs))
        val list = screen.tab<TimeCardsEventsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Běh Stromovkou", "${day(-10)} 07:00 - ${day(-10)} 13:00"), list.rows(R.id.event_name, R.id.event_date)[0])

        val slots = detail(list, 0)
        assertEquals(View.VISIBLE, slots.findViewById<View>(R.id.non_auxiliary_layout).visibility)
        val root = slots.window.decorView
        // 6:00 at 140 Kč an hour gives 840 Kč, plus the 200 Kč bonus gives 1 040 Kč, written with
        // a space between thousands.
        assertEquals(listOf("Běh Stromovkou", "6:00", "840 Kč", "200 Kč", "1 040 Kč"),
            listOf(R.id.name, R.id.sum_time, R.id.sum, R.id.bonus, R.id.sum_bonus).map { root.text(it) })
        val slotList = slots.findViewById<RecyclerView>(R.id.non_auxiliary_recycler_view)
        assertEquals(listOf(listOf("07:00 - 13:00", "140 Kč", "6:00", "840 Kč")), slotList.rows(R.id.event_date, R.id.hourly_rate, R.id.sub_time, R.id.sub_payment))
        // Tapping the slot expands it, and its parts follow it in the adapter, so drop(1) removes
        // the slot row itself; 5:00 gives 700 Kč and 1:00 gives 140 Kč at 140 Kč an hour, which
        // together make the slot's 840 Kč.
        slotList.row(0).performClick()
        assertEquals(listOf(listOf("Pořadatel – trať", "5:00", "700 Kč"), listOf("Úklid", "1:00", "140 Kč")),
            slotList.rows(R.id.event_sub_date, R.id.sub_duration, R.id.sub_pay).drop(1))

        val auxiliary = detail(list, 1)
        assertEquals(View.VISIBLE, auxiliary.findViewById<View>(R.id.auxiliary_layout).visibility)
        assertEquals("Pomocné práce při inventuře, paušální odměna.", auxiliary.window.decorView.text(R.id.notice))
        assertEquals("700 Kč", auxiliary.window.decorView.text(R.id.auxiliary_sum))
        // The two payments, 600 Kč and 100 Kč, add up to the 700 Kč total asserted above.
        assertEquals(listOf(listOf("Paušál za inventuru", "600 Kč"), listOf("Cestovné", "100 Kč")),
            auxiliary.findViewById<RecyclerView>(R.id.auxiliary_recycler_view).rows(R.id.payment_info, R.id.payment))

        val coordinator = detail(list, 2)
        assertEquals(View.VISIBLE, coordinator.findViewById<View>(R.id.coordinator_layout).visibility)
        // 9:00 for 1 620 Kč works out to 180 Kč an hour.
        assertEquals("9:00", coordinator.window.decorView.text(R.id.coordinator_duration))
        assertEquals("1 620 Kč", coordinator.window.decorView.text(R.id.coordinator_sum))
        assertEquals(2, coordinator.findViewById<RecyclerView>(R.id.coordinator_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun anEventWithoutTimeSlotsShowsItsSumsAndNoSlots() {
        loginAs("lucie.dvorakova@vltava.example", "heslo123")
        val screen = launch(TimeCardsActivity::class.java)
        waitUntil { screen.tab<TimeCardsEventsFragment>().fastItemAdapter.adapterItemCount == 1 }
        val list = screen.tab<TimeCardsEventsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Úklid po festivalu"), list.rows(R.id.event_name)[0])
        val slots = detail(list, 0)
        assertEquals(listOf("Úklid po festivalu", "4:00", "560 Kč"), listOf(R.id.name, R.id.sum_time, R.id.sum).map { slots.window.decorView.text(it) })
        // An event without slots still shows its totals (4:00 at 140 Kč an hour is 560 Kč), while
        // its slot list stays empty.
        assertEquals(0, slots.findViewById<RecyclerView>(R.id.non_auxiliary_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun noEventsWorkedShowsNoResults() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        val screen = launch(TimeCardsActivity::class.java)
        // The test waits on the empty card becoming visible instead of on an item count, since a
        // count of zero already holds before anything loads.
        waitUntil { screen.tab<TimeCardsEventsFragment>().requireView().findViewById<View>(R.id.error_empty_card).visibility == View.VISIBLE }
        assertEquals("Žádné výsledky", screen.tab<TimeCardsEventsFragment>().requireView().text(R.id.error_empty_text))
    }

    @Test
    fun stableObjectShiftsAndBonusesByTheToggle() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val screen = launch(TimeCardsActivity::class.java)
        val tab = screen.tab<TimeCardsStableObjectsFragment>()
        val view = tab.requireView()
        // This total is written without a thousands space ("4400 Kč"), unlike the sums on the
        // event detail, and the test waits for that exact text.
        waitUntil { view.text(R.id.sum) == "4400 Kč" }
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        val ids = intArrayOf(R.id.object_name, R.id.object_date, R.id.object_payment)
        // Payments in this list are written as bare numbers with no currency.
        assertEquals(listOf("Sklad Hostivař", day(-2), "1120"), list.rows(*ids)[2])
        assertEquals(3, list.adapter!!.itemCount)

        // The ToggleSwitch's second child shows the bonuses: a single row with a description, so
        // desc_layout is visible.
        view.findViewById<ToggleSwitch>(R.id.toggle_switch).getChildAt(1).performClick()
        assertEquals(listOf(listOf("OC Chodov – ostraha", day(-1), "400", "Noční příplatek, Víkend")), list.rows(*ids, R.id.object_desc))
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.desc_layout).visibility)

        // Going back to the first child brings back the three shifts, and a row reused from the
        // bonus view must hide desc_layout again.
        view.findViewById<ToggleSwitch>(R.id.toggle_switch).getChildAt(0).performClick()
        assertEquals(3, list.rows(*ids).size)
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.desc_layout).visibility)
    }
}

/*
 * Exercises the upcoming-events screen against the events_registrations endpoint, reading back the
 * last recorded request to check which filter values were sent. The helpers build dates relative
 * to today in dd.MM.yyyy form, lay lists out by hand so view holders exist, read the filter chips
 * as "prefix: text" strings and drive the drawer's date pickers. The first test covers the loading
 * state, the default two-week range, row order, ribbon colours, the detail intent and a company
 * with no events. The second applies a name and a date range, drops a chip, and then searches
 * again with the drawer fields empty.
 */
package com.brivolia.app.presentation.screens.soon_events

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** J30 and J31: upcoming events of the company for the next 14 days, narrowed by the filter drawer. */
class SoonEventsTest : AppTest() {

    /**
     * Key for BackendServer.lastRequest, which strips leading and trailing slashes, so the bare
     * form is used.
     */
    private val path = "event_admin/events_registrations"

    /**
     * Offsets from the current date, so the expectations move with the day the test runs: day(0)
     * is today and day(14) two weeks ahead, both formatted with a zero-padded day and month.
     */
    private fun day(plus: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, plus) }
    private fun text(plus: Int) = SimpleDateFormat("dd.MM.yyyy").format(day(plus).time)

    /**
     * The list is made 4000 px tall so every row of these short lists gets a view holder;
     * findViewHolderForAdapterPosition returns null for rows that were not laid out.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /**
     * Maps each chip to its prefix and text, for example "Od: " followed by today's date, in the
     * order the adapter holds them.
     */
    private fun SoonEventsActivity.chips() = fastFilterItemAdapter.adapterItems.map { "${it.prefix}: ${it.text}" }

    /** Taps a date field, picks the day in the picker and confirms it. */
    private fun SoonEventsActivity.pick(id: Int, plus: Int) {
        // The date fields open a DatePickerDialog on click instead of taking typed text, so the
        // test goes through the dialog that ShadowDialog reports as the one last shown.
        drawer.header.findViewById<EditText>(id).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val c = day(plus)
        // Calendar.MONTH is zero-based, as is the picker's month argument, so the value passes
        // straight through.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmed date reaches the field through the main looper; idling it here makes the
        // field hold the date before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsEventsOfTheNextTwoWeeksAndOpensOne() {
        // The argument selects which company the anonymous session uses; later in this test, "3"
        // reaches a company that has no upcoming events in the data.
        anonymous("1")
        // The answer can reach the screen only when the main looper runs, so the skeleton shows right after onCreate.
        val controller = Robolectric.buildActivity(SoonEventsActivity::class.java).create()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The list shows another adapter until data arrives; the switch to fastAdapter is the sign
        // of a finished load, and the wait below checks the same identity.
        assertNotSame(activity.fastAdapter, list.adapter)
        controller.start().postCreate(null).resume().visible()
        // The default chips exist before any answer arrives and span today to 14 days ahead.
        assertEquals(listOf("Od: ${text(0)}", "Do: ${text(14)}"), activity.chips())
        waitUntil { list.adapter === activity.fastAdapter }
        assertEquals(text(0), backend.lastRequest(path).query("q[datetime_from_gteq]"))
        // The order is not by id, since 106 comes second, so this pins the order the screen shows.
        assertEquals(listOf(101, 106, 102, 103), activity.fastItemAdapter.adapterItems.map { it.event!!.id })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_card_view).visibility)

        // Each row's ribbon keeps its own event's colour.
        assertEquals(listOf("#E53935", "#F4511E", "#1E88E5", "#8E24AA").map { Color.parseColor(it) }, (0..3).map {
            // The ribbon is the layer with id ribbon inside the row's LayerDrawable, and its
            // default fill colour is the event's colour; laidOut() only lays the list out again on
            // each pass.
            val shape = list.laidOut().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.shape_bg).drawable as LayerDrawable
            (shape.findDrawableByLayerId(R.id.ribbon) as GradientDrawable).color!!.defaultColor })
        // The tap only records an intent and the list stays in place, so the countdown checks on
        // rows 0 and 1 below still read the same holders.
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The canceled event (106) shows no countdown.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.days_to_start).visibility })
        // nextStarted() returns the intent the tap started; the event id travels as a String
        // extra.
        val started = nextStarted()!!
        assertEquals(EventDetailActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getStringExtra("ID_EVENT"))

        anonymous("3")
        val empty = launch(SoonEventsActivity::class.java)
        waitUntil { empty.findViewById<View>(R.id.empty_card_view).visibility == View.VISIBLE }
        assertEquals(0, empty.fastItemAdapter.adapterItemCount)
    }

    @Test
    fun filterNarrowsTheListAndChipsDropFilters() {
        anonymous("1")
        val activity = launch(SoonEventsActivity::class.java)
        // The four unfiltered events are awaited first, so the filtered results below are measured
        // against a loaded list.
        waitUntil { activity.fastItemAdapter.adapterItemCount == 4 }

        shadowOf(activity).clickMenuItem(R.id.search_filter)
        // The drawer slides open while the window is drawn.
        val frame = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // Each poll moves the main-looper clock forward by 50 ms and draws the decor view into a
        // throwaway bitmap, repeating until isDrawerOpen turns true.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); activity.window.decorView.draw(frame); activity.drawer.isDrawerOpen }
        // The trailing space is kept on purpose: the request below carries the name without it, so
        // the name is sent trimmed.
        activity.drawer.header.findViewById<EditText>(R.id.edit_name).setText("koncert ")
        activity.pick(R.id.edit_date_from, 4)
        activity.pick(R.id.edit_date_to, 10)
        assertEquals(text(4), activity.drawer.header.findViewById<TextView>(R.id.edit_date_from).text.toString())
        activity.drawer.header.findViewById<View>(R.id.btn_search).performClick()
        // The name together with the day-4 to day-10 window leaves only event 102.
        waitUntil { activity.fastItemAdapter.adapterItems.map { it.event!!.id } == listOf(102) }
        val request = backend.lastRequest(path)
        assertEquals("koncert", request.query("q[name_cont]"))
        assertEquals(text(4), request.query("q[datetime_from_gteq]"))
        assertEquals(text(10), request.query("q[datetime_to_lteq]"))
        assertEquals(listOf("Jméno: koncert", "Od: ${text(4)}", "Do: ${text(10)}"), activity.chips())

        // Closing the name chip drops the name and reloads with the dates kept.
        val chips = activity.findViewById<RecyclerView>(R.id.filter_recycler).laidOut()
        // Position 0 is the name chip, since it leads the chip order asserted above.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // With the name dropped and the dates kept, events 106 and 102 fall in the window, with
        // 106 first.
        waitUntil { activity.fastItemAdapter.adapterItems.map { it.event!!.id } == listOf(106, 102) }
        // query() returns null for an absent parameter, so this shows the name was left out of the
        // request rather than sent empty.
        assertNull(backend.lastRequest(path).query("q[name_cont]"))
        assertEquals(listOf("Od: ${text(4)}", "Do: ${text(10)}"), activity.chips())

        // A search with every field empty keeps the earlier values.
        val afterChip = backend.lastRequest(path)
        activity.drawer.header.findViewById<View>(R.id.btn_search).performClick()
        waitUntil { backend.lastRequest(path) !== afterChip && activity.fastItemAdapter.adapterItemCount == 2 }
        assertEquals(text(4), backend.lastRequest(path).query("q[datetime_from_gteq]"))
        assertEquals(listOf("Od: ${text(4)}", "Do: ${text(10)}"), activity.chips())
    }
}

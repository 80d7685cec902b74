/*
 * Robolectric tests of CalendarActivity in its EVENT and STABLE_OBJECT modes against the backend
 * replacement. They check the date range sent to the server, the month pages and the rows of the
 * day list that a tap on a MonthView cell opens. They also cover event colours, recreation, and a
 * MonthView spanning a year change, and they wait with waitUntil before each check.
 */
package com.brivolia.app.presentation.screens.calendar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.view.DayDTO
import com.brivolia.app.presentation.view.EventDTO
import com.brivolia.app.presentation.view.MonthView
import com.brivolia.app.util.Extensions.month
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J32 and J33: month pages of the event calendar and of the user's stable-object shifts, and the list of a tapped day. */
class CalendarTest : AppTest() {

    /**
     * This is evaluated once per test instance, so every expected date is relative to the day the
     * tests run.
     */
    private val today = LocalDate.now()

    private fun open(type: CalendarType) =
        launch(CalendarActivity::class.java, Intent(app, CalendarActivity::class.java).putExtra("CALENDAR_TYPE", type))

    /** Lays the month out in 7 columns of 100 px and 6 rows of 100 px below the 50 px weekday letters, and taps a cell. */
    private fun MonthView.tap(cell: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(650, View.MeasureSpec.EXACTLY))
        layout(0, 0, 700, 650)
        draw(Canvas(Bitmap.createBitmap(700, 650, Bitmap.Config.ARGB_8888)))
        // Each touch lands in the middle of a cell: cell 10 gives column 3 and row 1, so x = 350
        // and y = 50 + 100 + 50 = 200.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell % 7 * 100f + 50f, 50f + cell / 7 * 100f + 50f, 0))
    }

    private fun CalendarActivity.pager() =
        supportFragmentManager.findFragmentByTag("CALENDAR_MONTH")!!.requireView().findViewById<ViewPager>(R.id.viewpager)

    /** Taps the day's cell on its month page; answers the rows (name, time line) of the day list that opens. */
    private fun CalendarActivity.tapDay(date: LocalDate): List<Pair<String, String>> {
        val pages = supportFragmentManager.findFragmentByTag("CALENDAR_MONTH")!!.childFragmentManager
        // Pages are fragments in the month fragment's child manager and exist only once the pager
        // has created them, so the test waits for the matching one.
        waitUntil { pages.fragments.any { it.arguments!!.getInt("month") == date.monthOfYear && it.arguments!!.getInt("year") == date.year } }
        val page = pages.fragments.first { it.arguments!!.getInt("month") == date.monthOfYear && it.arguments!!.getInt("year") == date.year }
        val calendar = page.requireView().findViewById<MonthView>(R.id.calendar)
        // The last test sets the same clickable flag by hand before its taps.
        waitUntil { calendar.isClickable }
        // The cell index is the Monday-based weekday offset of the 1st plus the day index: in a
        // month starting on Friday (dayOfWeek 5), day 3 is 4 + 2 = cell 6, the first row's last
        // column.
        calendar.tap(date.withDayOfMonth(1).dayOfWeek - 1 + date.dayOfMonth - 1)
        waitUntil { supportFragmentManager.findFragmentByTag("CALENDAR_DAY")?.view != null }
        // The activity title becomes the day number, a dot and the month name from
        // Extensions.month.
        assertEquals("${date.dayOfMonth}. ${date.monthOfYear.month()}", title.toString())
        val list = dayList()
        // Laying the list out makes it bind its rows as children, which childCount then counts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i -> list.getChildAt(i) }.map {
            it.findViewById<TextView>(R.id.event_title).text.toString() to it.findViewById<TextView>(R.id.event_time).text.toString()
        }
    }

    private fun CalendarActivity.dayList() =
        supportFragmentManager.findFragmentByTag("CALENDAR_DAY")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /** Up from the day list returns to the month page it was opened from. */
    private fun CalendarActivity.up(page: Int) {
        shadowOf(this).clickMenuItem(android.R.id.home)
        waitUntil { supportFragmentManager.findFragmentByTag("CALENDAR_DAY") == null }
        assertEquals(page, pager().currentItem)
        assertEquals(pager().adapter!!.getPageTitle(page), title)
    }

    @Test
    fun eventCalendarShowsMonthsAndTheEventsOfATappedDay() {
        anonymous("1")
        val activity = open(CalendarType.EVENT)
        // The pager holds 13 months and opens on the current one, whose name becomes the title.
        assertEquals(13, activity.pager().adapter!!.count)
        assertEquals(today.monthOfYear.month(), activity.title.toString())
        waitUntil { backend.lastRequest("event_admin/events_registrations") != null }
        val request = backend.lastRequest("event_admin/events_registrations")
        // The range runs from the 1st of the previous month to the last day of the month twelve
        // ahead: in month 3, that is 1 February to 31 March of the next year.
        assertEquals(today.minusMonths(1).withDayOfMonth(1).toString("dd.MM.yyyy"), request.query("q[datetime_from_gteq]"))
        assertEquals(today.plusMonths(12).dayOfMonth().withMaximumValue().toString("dd.MM.yyyy"), request.query("q[datetime_from_lteq]"))

        // The months between the two 1sts give the page: day 29 of a 30-day month plus 3 days is
        // page 1, while the 10th plus 3 stays on page 0.
        val page = Months.monthsBetween(today.withDayOfMonth(1), today.plusDays(3).withDayOfMonth(1)).months
        activity.pager().currentItem = page
        // There is one row per event on that day, holding its name and its time line.
        assertEquals(listOf("Pražský půlmaraton – pořadatelé" to "07:00 - 15:00"), activity.tapDay(today.plusDays(3)))
        activity.dayList().getChildAt(0).performClick()
        val started = nextStarted()!!
        assertEquals(EventDetailActivity::class.java.name, started.component!!.className)
        // Tapping an event row opens its detail screen with the event id as a string extra.
        assertEquals("101", started.getStringExtra("ID_EVENT"))
        activity.up(page)

        assertEquals(listOf("Hudební festival Plzeň" to "Celý den"), activity.tapDay(today.plusDays(21)))
    }

    @Test
    fun stableObjectCalendarShowsTheUsersShifts() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val activity = open(CalendarType.STABLE_OBJECT)
        waitUntil { backend.lastRequest("stable_object_admin/stable_objects/calendar_for_user") != null }
        val request = backend.lastRequest("stable_object_admin/stable_objects/calendar_for_user")
        // Stable objects send the same range, under the start and end parameters instead.
        assertEquals(today.minusMonths(1).withDayOfMonth(1).toString("dd.MM.yyyy"), request.query("start"))
        assertEquals(today.plusMonths(12).dayOfMonth().withMaximumValue().toString("dd.MM.yyyy"), request.query("end"))

        val page = Months.monthsBetween(today.withDayOfMonth(1), today.plusDays(6).withDayOfMonth(1)).months
        activity.pager().currentItem = page
        assertEquals(listOf("Záskok za: Tomáš Černý" to "Záskok"), activity.tapDay(today.plusDays(6)))
        activity.dayList().getChildAt(0).performClick()
        // Unlike an event row, tapping a shift row starts no activity.
        assertNull(nextStarted())
        activity.up(page)
        assertEquals(listOf("Sklad Hostivař" to "Noční směna"), activity.tapDay(today.plusDays(3)))
    }

    @Test
    fun eventsOfOneDayKeepTheirOwnColours() {
        // With company 3, the backend answers two events on the chosen day.
        anonymous("3")
        val activity = open(CalendarType.EVENT)
        activity.pager().currentItem = Months.monthsBetween(today.withDayOfMonth(1), today.plusDays(15).withDayOfMonth(1)).months
        assertEquals(listOf("Jizerský běh – občerstvení" to "06:30 - 16:00", "Jizerský běh – šatny" to "12:00 - 18:00"), activity.tapDay(today.plusDays(15)))
        // Each row's shape image is a layer list whose ribbon layer is a GradientDrawable tinted
        // with that event's own colour, in row order.
        val ribbons = (0..1).map { row -> activity.dayList().getChildAt(row).findViewById<ImageView>(R.id.shape).drawable as LayerDrawable }
        assertEquals(listOf(Color.parseColor("#6D4C41"), Color.parseColor("#1E88E5")),
            ribbons.map { (it.findDrawableByLayerId(R.id.ribbon) as GradientDrawable).color!!.defaultColor })
    }

    @Test
    fun aRecreatedScreenKeepsOneMonthPager() {
        anonymous("1")
        val controller = Robolectric.buildActivity(CalendarActivity::class.java,
            Intent(app, CalendarActivity::class.java).putExtra("CALENDAR_TYPE", CalendarType.EVENT)).setup()
        // After recreation exactly one month fragment must remain, not a restored one plus a new
        // one.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<CalendarMonthFragment>().size)
    }

    @Test
    fun anEventAcrossNewYearShowsOnItsDaysOfBothYears() {
        val month = MonthView(app, Robolectric.buildAttributeSet().build())
        month.setCurrentMonth(1, 2027)
        month.mapEventToDays(arrayListOf(EventDTO(1, LocalDateTime(2026, 12, 30, 20, 0), LocalDateTime(2027, 1, 2, 4, 0), "Silvestr", "#E53935")))
        month.isClickable = true
        val tapped = mutableListOf<String>()
        // The callback receives the tapped day; the test records its date and its event count.
        month.clickCallBack = { tapped.add("${it.dateTime.toLocalDate()}: ${it.events!!.size}") }
        // January 2027 starts on a Friday, so the first row runs from Monday 28 December to Sunday 3 January.
        (0..6).forEach { month.tap(it) }
        // Every day the event touches counts it once, including the day it ends at 04:00 and the
        // previous year's days shown in the first row; days it misses count 0.
        assertEquals(listOf("2026-12-28: 0", "2026-12-29: 0", "2026-12-30: 1", "2026-12-31: 1", "2027-01-01: 1", "2027-01-02: 1", "2027-01-03: 0"), tapped)
        assertEquals("equal days, equal hashes", DayDTO(1, LocalDateTime(2027, 1, 1, 0, 0)).hashCode(), DayDTO(1, LocalDateTime(2027, 1, 1, 0, 0)).hashCode())
    }
}

/*
 * Tests tab 0 of the main screen, logged in as one user. start launches the main activity and
 * returns the view of its single DashBoardFragment. turnOnLocation drives the location card
 * through the permission request, granted or denied, and on a grant gives a network fix. The tests
 * cover the top events and their pull-to-refresh, the nearby list and its default radius after a
 * grant, the toast and card after a denial, and radius picks reloading the nearby list. They also
 * cover the job banner and the upcoming events link.
 */
package com.brivolia.app.presentation.screens.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.dialog.DistancePickerDialog
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter
import com.daimajia.slider.library.Tricks.InfiniteViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J9-J12: tab 0 "Události" — top events, nearby events with the location permission, the radius, job banners. */
class DashBoardFragmentTest : AppTest() {

    private fun start(): Pair<MainActivity, View> {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val main = launch(MainActivity::class.java)
        // single() fails if the fragment manager holds no DashBoardFragment or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<DashBoardFragment>().single().view!!
    }

    private fun RecyclerView.rows(): List<View> {
        // An exact width with an unspecified height lets the list grow to fit all its rows, and it
        // is then laid out at that measured height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps "location_service_start", answers the permission request, and (when granted) gives a fix in Prague. */
    private fun turnOnLocation(main: MainActivity, root: View, grant: Boolean) {
        val locationManager = main.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider is enabled before the tap, and the fix given below comes from that
        // provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        root.findViewById<View>(R.id.location_service_start).performClick()
        // The activity's last permission request is read back so that it can be answered with the
        // same code and permissions.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The shadow's permission state is set to match the result passed below, so a later
        // permission check agrees with it.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        else shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The result is delivered by calling the activity directly, with one grant result for the
        // one requested permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        if (grant) shadowOf(locationManager).simulateLocation(
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 50.0875; longitude = 14.4213 })
    }

    @Test
    fun topEventsOfTheCompanyOpenTheirDetailAndRefresh() {
        val (_, root) = start()
        val list = root.findViewById<RecyclerView>(R.id.recycler_view_news)
        waitUntil { list.adapter!!.itemCount == 2 }
        val rows = list.rows()
        assertEquals(listOf("Pražský půlmaraton – pořadatelé", "Vinobraní Mikulov"), rows.map { it.text(R.id.event_title) })
        rows[1].performClick()
        val detail = nextStarted()!!
        // The started intent carries the event's id, title and color extras; for example, the
        // second row gives 103 and its color string.
        assertEquals(listOf(EventDetailActivity::class.java.name, "103", "Vinobraní Mikulov", "#8E24AA"),
            listOf(detail.component!!.className, detail.getStringExtra("ID_EVENT"), detail.getStringExtra("TITLE_EVENT"), detail.getStringExtra("COLOR_EVENT")))
        val before = backend.lastRequest("event_admin/events_registrations")
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, as a swipe would call it.
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait needs both a new request and the list refilled to two rows.
        waitUntil { backend.lastRequest("event_admin/events_registrations") !== before && list.adapter!!.itemCount == 2 }
        // The refresh asks again for top events only, with that q[...] filter set to 1.
        assertEquals("1", backend.lastRequest("event_admin/events_registrations")!!.query("q[is_top_event_for_brivolia_mobile_eq]"))
    }

    @Test
    fun grantingLocationListsTheNearestEvents() {
        val (main, root) = start()
        val card = root.findViewById<View>(R.id.card_view_location_service)
        assertEquals(View.VISIBLE, card.visibility)
        turnOnLocation(main, root, grant = true)
        val area = root.findViewById<RecyclerView>(R.id.recycler_view_area)
        waitUntil { area.adapter!!.itemCount == 2 }
        // With no radius picked, the request sends distance 50, which matches the 50 km label
        // checked below.
        assertEquals("50", backend.lastRequest("event_admin/events_registrations")!!.query("distance"))
        assertEquals(listOf("Pražský půlmaraton – pořadatelé|Přihlášen(a)|Dnů do začátku: 3", "Koncert – hala Libeň|Obsazeno|Dnů do začátku: 7"),
            area.rows().map { "${it.text(R.id.service_title)}|${it.text(R.id.events_status)}|${it.text(R.id.days_to_start)}" })
        // After a grant the location card is hidden and the nearby list is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE, "Vzdálenost - 50 km"), listOf(card.visibility, area.visibility, root.text(R.id.txt_event_area_more)))
    }

    @Test
    fun denyingLocationShowsTheToast() {
        val (main, root) = start()
        turnOnLocation(main, root, grant = false)
        assertEquals(app.getString(R.string.dialog_persmission_global), ShadowToast.getTextOfLatestToast())
        // After a denial the location card stays visible.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.card_view_location_service).visibility)
    }

    @Test
    fun pickingARadiusReloadsTheNearbyList() {
        val (main, root) = start()
        turnOnLocation(main, root, grant = true)
        val area = root.findViewById<RecyclerView>(R.id.recycler_view_area)
        waitUntil { area.adapter!!.itemCount == 2 }
        // Opens the radius dialog and taps its row at the given position. It waits for a new
        // request that carries a latitude and for the dialog to close, then returns that request's
        // distance query, or null when none was sent.
        fun pick(position: Int): String? {
            val before = backend.lastRequest("event_admin/events_registrations")
            root.findViewById<View>(R.id.txt_event_area_more).performClick()
            waitUntil { true }
            val dialog = main.supportFragmentManager.findFragmentByTag("DISTANCE_PICKER") as DistancePickerDialog
            dialog.view!!.findViewById<RecyclerView>(R.id.recycler_view).rows()[position].performClick()
            waitUntil { backend.lastRequest("event_admin/events_registrations").let { it !== before && it!!.query("latitude") != null } && !dialog.isAdded }
            return backend.lastRequest("event_admin/events_registrations")!!.query("distance")
        }
        // Row 3 is 100 km, and the nearby list grows from two events to three.
        assertEquals("100", pick(3))
        waitUntil { area.adapter!!.itemCount == 3 }
        assertEquals("Vzdálenost - 100 km", root.text(R.id.txt_event_area_more))
        // Row 4 means no limit: the request carries no distance query, five events come back, and
        // the label says there is no limit.
        assertEquals(null, pick(4))
        waitUntil { area.adapter!!.itemCount == 5 }
        assertEquals("Vzdálenost - Bez omezení", root.text(R.id.txt_event_area_more))
    }

    @Test
    fun jobBannersOpenTheirOfferAndTheLinkOpensUpcomingEvents() {
        val (_, root) = start()
        val slider = root.findViewById<SliderLayout>(R.id.slider)
        val pager = slider.findViewById<InfiniteViewPager>(R.id.daimajia_slider_viewpager)
        // realCount is the number of banners without the infinite pager's repeats.
        waitUntil { (pager.adapter as InfinitePagerAdapter).realCount == 2 }
        val slide = slider.currentSlider
        slide.view.performClick()
        val post = nextStarted()!!
        // The offer id is read from the shown slide's bundle as an int and is expected in the
        // intent as a string extra, together with ADS_TYPE.
        assertEquals(listOf(PostDetailActivity::class.java.name, slide.bundle.getInt("SLIDER_JOBS_ID").toString(), PostType.ADS_TYPE),
            listOf(post.component!!.className, post.getStringExtra("ID_POST"), post.getSerializableExtra("POST_TYPE")))
        // The upcoming events link opens the upcoming events screen.
        root.findViewById<View>(R.id.txt_event_area_more_events).performClick()
        assertEquals(SoonEventsActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}

/*
 * Robolectric tests for the job-offers tab: the list, the bottom sheet whose arrow rotates with
 * it, opening a post detail, and the distance filter with and without a device position. The two
 * top-level AppTest extensions are shared with the noticeboard tests. deliverLocation enables the
 * network provider, grants fine location, clicks the start button and then simulates a fix.
 * pickDistance opens the distance dialog from the toolbar menu and taps one row. The filter tests
 * pass deliverLocation to openTab so that the view model already holds latLng; without it, tapping
 * the filter only shows a toast.
 */
package com.brivolia.app.presentation.screens.main

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** On the first tab: the user allows location and taps the location card's button (J10); the device then finds them in Prague. */
internal fun AppTest.deliverLocation(main: MainActivity) {
    val manager = shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    // The provider is enabled and the permission granted before the click, so that whatever the
    // button starts can use the network provider when the simulated fix arrives.
    manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    main.findViewById<View>(R.id.location_service_start).performClick()
    // The noticeboard test later expects 50.0755, the latitude of this fix, as the latitude query
    // parameter.
    manager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 50.0755; longitude = 14.4378 })
    // Returns only once the main view model holds a position, so callers can rely on latLng being
    // set.
    waitUntil { main.mainViewModel.latLng != null }
}

/** Taps the toolbar's distance filter and picks the given row of DistancePickerDialog. */
internal fun AppTest.pickDistance(main: MainActivity, row: Int) {
    // This is the same menu item that, without a position, shows only a toast and opens no dialog.
    shadowOf(main).clickMenuItem(R.id.search_filter)
    // The dialog is found by its tag, and the cast assumes the fragment under that tag is a
    // DialogFragment.
    waitUntil { main.supportFragmentManager.findFragmentByTag("DISTANCE_PICKER") != null }
    val dialog = main.supportFragmentManager.findFragmentByTag("DISTANCE_PICKER") as DialogFragment
    // The tests pick row 1, which later shows up as 25 in both the distance query and the chip
    // label.
    dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view).tap(row)
    waitUntil { true }
}

/** J15 and J16: tab "Nabídka prace". */
class DashBoardJobTest : AppTest() {

    @Test
    fun jobOffersListSheetAndDetail() {
        anonymous()
        val main = openTab(2).get()
        val view = main.page<DashBoardJobFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Anonymous session: the tab is expected to show three job offers.
        waitUntil { list.rows().size == 3 }
        // A row reads as title, a middle part and description joined by " | ". Only the two ends
        // are checked, so the middle part is left open.
        assertEquals(true, list.rows()[0].startsWith("Pořadatel na koncerty – Praha | "))
        assertEquals(true, list.rows()[0].endsWith(" | Přivýdělek o víkendech, 160 Kč/h."))

        val sheet = BottomSheetBehavior.from(view.findViewById<View>(R.id.bottom_sheet))
        val arrow = view.findViewById<View>(R.id.img_move_up)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet settles through an animation, so the main looper is advanced one second before
        // its state and the arrow's rotation are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // The arrow reads 180 degrees when expanded and 360, not 0, when collapsed, and both are
        // compared as exact floats.
        assertEquals(180f, arrow.rotation)
        sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertEquals(360f, arrow.rotation)

        // Row 0 opens the detail with post id 801 as a string and the ads post type.
        list.tap(0)
        val started = nextStarted()!!
        assertEquals(PostDetailActivity::class.java.name, started.component!!.className)
        assertEquals("801", started.getStringExtra("ID_POST"))
        assertEquals(PostType.ADS_TYPE, started.getSerializableExtra("POST_TYPE"))
    }

    @Test
    fun distanceFilterWithPositionReloadsAndChipRemovesIt() {
        anonymous()
        val main = openTab(2) { deliverLocation(it) }.get()
        val view = main.page<DashBoardJobFragment>().view!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        val chips = view.findViewById<RecyclerView>(R.id.filter_recycler)
        waitUntil { list.rows().size == 3 }

        // Picking row 1 sets distance=25 on the advertisings request, narrows the list from three
        // rows to one and adds a single chip.
        pickDistance(main, 1)
        waitUntil { list.rows().size == 1 }
        assertEquals("25", backend.lastRequest("posts/advertisings")!!.query("distance"))
        assertEquals(true, list.rows()[0].startsWith("Pořadatel na koncerty – Praha"))
        assertEquals(listOf("Vzdálenost: 25km"), chips.rows())

        // removedRowsWhile counts the chip rows removed during the tap. Exactly one is expected,
        // and removing it reloads the list with no distance parameter at all.
        assertEquals("one chip, one removal", 1, chips.removedRowsWhile { chips.tap(0) })
        waitUntil { list.rows().size == 3 }
        assertNull(backend.lastRequest("posts/advertisings")!!.query("distance"))
        // itemCount is read so that the chip adapter itself is confirmed empty, not just its
        // visible rows.
        assertEquals(0, chips.adapter!!.itemCount)
    }

    @Test
    fun distanceFilterWithoutPositionOnlyWarns() {
        anonymous()
        val main = openTab(2).get()
        val list = main.page<DashBoardJobFragment>().view!!.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.rows().size == 3 }
        // The last request is kept so that an identity check can prove the filter tap sent no new
        // one.
        val before = backend.lastRequest("posts/advertisings")

        shadowOf(main).clickMenuItem(R.id.search_filter)
        waitUntil { true }
        // Without a position the menu item only shows this toast: no picker fragment appears, no
        // request goes out, and the three rows stay.
        assertEquals("Nezjistili jsme Vaši polohu. Filtrování podle vzdálenosti není dostupné.", ShadowToast.getTextOfLatestToast())
        assertNull(main.supportFragmentManager.findFragmentByTag("DISTANCE_PICKER"))
        assertEquals(true, before === backend.lastRequest("posts/advertisings"))
        assertEquals(3, list.adapter!!.itemCount)
    }
}

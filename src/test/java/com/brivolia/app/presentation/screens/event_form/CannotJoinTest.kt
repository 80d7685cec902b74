/*
 * Follows the cannot-join flow across two screens. The detail, opened with REGISTER false, shows
 * the cannot-join button; tapping it starts the form with the CANNOT_JOIN action and the event id.
 * The form is built step by step with Robolectric's controller. It sends the picked reason and
 * finishes with RESULT_OK. Handing that result back to the detail makes it show the reason in its
 * note and hide the button.
 */
package com.brivolia.app.presentation.screens.event_form

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivolia.app.AppTest
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.event_detail.EventType
import kotlinx.android.synthetic.main.activity_event_detail.*
import kotlinx.android.synthetic.main.activity_event_form.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** J27: a registration the user can no longer cancel (My events passes REGISTER = false): the user gives a reason instead. */
class CannotJoinTest : AppTest() {

    @Test
    fun givesReasonAndDetailShowsIt() {
        loginAs("tomas.cerny@vltava.example", "heslo123")
        val detail = launch(EventDetailActivity::class.java, Intent(app, EventDetailActivity::class.java)
            .putExtra("ID_EVENT", "102").putExtra("TITLE_EVENT", "Koncert – hala Libeň")
            .putExtra("TYPE_EVENT", EventType.EVENTS_TYPE).putExtra("REGISTER", false))
        // The date stays empty until the event loads, so this wait comes before the button checks.
        waitUntil { detail.event_date.text.isNotEmpty() }
        assertEquals(View.GONE, detail.btn_can_unregister.visibility)
        assertEquals(View.VISIBLE, detail.btn_cannot_join.visibility)
        detail.btn_cannot_join.performClick()
        // The intent the detail started is only captured, not followed. It is reused below both to
        // build the form and to return the result.
        val request = nextStarted()!!
        assertEquals(ActionType.CANNOT_JOIN, request.getSerializableExtra("ACTION_TYPE"))
        assertEquals("102", request.getStringExtra("ID"))

        // Only create has run here, so the first send click reaches the form before it is started
        // or resumed, and before its reasons are loaded.
        val controller = Robolectric.buildActivity(EventFormActivity::class.java, request).create()
        val form = controller.get()
        form.btn_send.performClick() // no reason yet: nothing is sent
        controller.start().resume().visible()
        // The backend replacement supplies three reasons to the spinner.
        waitUntil { form.spinner.adapter?.count == 3 }
        assertNull(backend.lastRequest("events/102/events_users/update_emergency"))
        // Spinner position 1 is sent as emergency_id 2 below, so the sent id is not the spinner
        // position.
        form.spinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) // the layout pass that reports the choice
        form.btn_send.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Odesláno", ShadowToast.getTextOfLatestToast())
        assertEquals("2", backend.lastRequest("events/102/events_users/update_emergency")!!.query("emergency_id"))
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // receiveResult hands the same request intent back to the detail with RESULT_OK, as
        // returning from the form would.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        waitUntil { detail.txt_event_note.text.toString() == "Důvod neúčasti: Rodinné důvody" }
        assertTrue(detail.btn_cannot_join.visibility == View.GONE)
    }
}

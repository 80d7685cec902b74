/*
 * Checks the anonymous interest form. One test goes from the detail, opened as for an upcoming
 * event, to the form and checks the candidate the backend stored. The other opens the form
 * directly and shows that a missing contact or a malformed email is rejected on the device, with
 * no request sent and the form left open.
 */
package com.brivolia.app.presentation.screens.event_form

import android.content.Intent
import android.view.View
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.event_detail.EventType
import kotlinx.android.synthetic.main.activity_event_detail.*
import kotlinx.android.synthetic.main.activity_event_form.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J28: an anonymous user shows interest in an event; the form's checks stop a send. */
class EventFormTest : AppTest() {

    @Test
    fun anonymousInterestInEvent() {
        anonymous()
        // As the anonymous demands list opens it: EventDetailActivity.startActivity(context, eventId).
        val detail = launch(EventDetailActivity::class.java, Intent(app, EventDetailActivity::class.java)
            .putExtra("ID_EVENT", "103").putExtra("TYPE_EVENT", EventType.SOON_EVENT_TYPE).putExtra("REGISTER", false))
        waitUntil { detail.txt_event_name.text == "Vinobraní Mikulov" }
        assertEquals(View.VISIBLE, detail.btn_have_interest.visibility)
        detail.btn_have_interest.performClick()
        val request = nextStarted()!!
        assertEquals(ActionType.ANONYMOUS_REG, request.getSerializableExtra("ACTION_TYPE"))

        // The form is launched from the exact intent the detail started, so it gets whatever
        // extras the detail put.
        val form = launch(EventFormActivity::class.java, request)
        form.edit_email.setText("nova.zajemkyne@example.com")
        form.edit_comment.setText("Mohu oba dny.")
        form.btn_send.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Děkujeme za Váš zájem, brzy se Vám ozveme.", ShadowToast.getTextOfLatestToast())
        // The phone left empty is stored as null, not as an empty string. single() fails unless
        // exactly one candidate was stored for event 103.
        assertEquals(mapOf("email" to "nova.zajemkyne@example.com", "phone" to null, "comment" to "Mohu oba dny."),
            backend.candidates(103).single())
    }

    @Test
    fun noContactOrBadEmailSendsNothing() {
        anonymous()
        val form = launch(EventFormActivity::class.java, Intent(app, EventFormActivity::class.java)
            .putExtra("ID", "104").putExtra("ACTION_TYPE", ActionType.ANONYMOUS_REG))
        // Only a comment is filled in, so the check that asks for an email or a phone stops the
        // send.
        form.edit_comment.setText("Bez kontaktu")
        form.btn_send.performClick()
        assertEquals("Musíte vyplnit email nebo telefon!", ShadowToast.getTextOfLatestToast())
        // A phone is now given, so the contact check passes and only the email format check can
        // stop the send.
        form.edit_email.setText("a@")
        form.edit_phone.setText("+420 777 000 111")
        form.btn_send.performClick()
        assertEquals(form.getString(R.string.invalid_email_format), form.edit_email.error)
        // The pause gives any request a send might have started time to reach the backend before
        // the null check.
        Thread.sleep(300)
        assertNull(backend.lastRequest("event_admin/events/104/event_anonymous_candidates"))
        assertFalse(form.isFinishing)
    }
}

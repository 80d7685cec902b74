/*
 * Robolectric tests for the message detail screen: opening a message marks it read, accept and
 * refuse send an answer, and the event button opens the linked event. open launches the activity
 * with the extras the noticeboard passes and waits until the view model's status is read. status
 * reads the status query parameter of the last request sent for that message.
 */
package com.brivolia.app.presentation.screens.message_detail

import android.app.Activity
import android.content.Intent
import com.brivolia.app.AppTest
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.event_detail.EventType
import kotlinx.android.synthetic.main.activity_message_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J29: opening a message marks it read; accept / reject answer it; the event button opens its event. */
class MessageDetailTest : AppTest() {

    /** The extras the noticeboard puts when it opens a message. */
    private fun open(messageId: String, eventId: String?): MessageDetailActivity {
        val a = launch(MessageDetailActivity::class.java, Intent(app, MessageDetailActivity::class.java)
            .putExtra("TITLE", "Nabídka směny – Koncert").putExtra("CONTENT", "Máte zájem o směnu?")
            .putExtra("EVENT_ID", eventId.toString()).putExtra("MESSAGE_ID", messageId))
        waitUntil { a.messageDetailViewModel.status == "read" }
        return a
    }

    private fun status(messageId: String) = backend.lastRequest("user_admin/device_messages_users/$messageId")!!.query("device_messages_user[status]")

    @Test
    fun readsAcceptsAndOpensEvent() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val a = open("601", "102")
        assertEquals("read", status("601"))
        assertEquals("Nabídka směny – Koncert|Máte zájem o směnu?", "${a.txt_event_name.text}|${a.event_content.text}")

        // The event opens with the message's event id and the soon-event type.
        a.btn_to_event.performClick()
        val event = nextStarted()!!
        assertEquals(EventDetailActivity::class.java.name, event.component!!.className)
        assertEquals("102", event.getStringExtra("ID_EVENT"))
        assertEquals(EventType.SOON_EVENT_TYPE, event.getSerializableExtra("TYPE_EVENT"))

        // Accepting finishes the activity with a toast, status accepted and RESULT_OK, the result
        // the noticeboard reloads on.
        a.btn_accept.performClick()
        waitUntil { a.isFinishing }
        assertEquals("Nabídku jste přijal(a).", ShadowToast.getTextOfLatestToast())
        assertEquals("accepted", status("601"))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun refusedAnswerShowsError() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val first = open("603", null)
        // Message 603 is refused first, so accepting it in a fresh activity must show an
        // already-answered toast and keep the activity open.
        first.btn_refuse.performClick()
        waitUntil { first.isFinishing }
        val again = open("603", null)
        again.btn_accept.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Na tuto zprávu jste již odpověděl(a)." }
        assertFalse(again.isFinishing)
    }
}

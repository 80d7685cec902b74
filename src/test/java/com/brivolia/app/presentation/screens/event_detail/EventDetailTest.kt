/*
 * Drives the event detail screen under Robolectric against the backend replacement. Each test logs
 * in, launches the detail with the extras that the screen's callers put, and waits for the
 * asynchronous load before reading any view. The first test checks the loaded fields and the
 * ribbon color. It also checks the expanding list of other places, the supervisor dialogs, and a
 * recycled row's photo. The four action tests all go through act. It taps one registration button,
 * then checks the POST path, the success toast, the swapped button and the activity result.
 */
package com.brivolia.app.presentation.screens.event_detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.adapters.EventPlaceItemView
import com.brivolia.app.presentation.dialog.SupervisorDialog
import com.mikepenz.fastadapter.FastAdapter
import kotlinx.android.synthetic.main.activity_event_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J22 (the detail) and J23–J26 (its action buttons); each action test works on its own event or user. */
class EventDetailTest : AppTest() {

    /** The extras EventDetailActivity.startActivity puts (My events passes EVENTS_TYPE and the unregister flag). */
    private fun open(id: String, type: EventType = EventType.EVENTS_TYPE, register: Boolean = false): EventDetailActivity {
        // The title extra is only a question mark and the color extra is null, so the name and
        // ribbon color asserted later are not copied from these extras. The cast to String? picks
        // the String overload of putExtra, so the key is still put with a null value.
        val intent = Intent(app, EventDetailActivity::class.java).putExtra("ID_EVENT", id).putExtra("TITLE_EVENT", "?")
            .putExtra("COLOR_EVENT", null as String?).putExtra("TYPE_EVENT", type).putExtra("REGISTER", register)
        return launch(EventDetailActivity::class.java, intent)
    }

    /**
     * Waits for the dialog tagged "SuperVisorDialog" and reads its name and phone, joined by " /
     * ". It then dismisses the dialog and waits until the fragment is gone, so that a later call
     * can only find a newly shown dialog.
     */
    private fun supervisorShown(a: EventDetailActivity): String {
        waitUntil { a.supportFragmentManager.findFragmentByTag("SuperVisorDialog") != null }
        val dialog = a.supportFragmentManager.findFragmentByTag("SuperVisorDialog") as SupervisorDialog
        val text = dialog.view!!.findViewById<TextView>(R.id.supervisor_name).text.toString() + " / " +
            dialog.view!!.findViewById<TextView>(R.id.supervisor_phone).text
        dialog.dismiss()
        waitUntil { a.supportFragmentManager.findFragmentByTag("SuperVisorDialog") == null }
        return text
    }

    @Test
    fun showsEventPlacesAndSupervisors() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val a = open("101", register = true)
        // Waiting on the name, which the extras set only to a question mark, holds every assertion
        // below back until the loaded event is on screen.
        waitUntil { a.txt_event_name.text == "Pražský půlmaraton – pořadatelé" }
        assertEquals("Praha, Výstaviště Holešovice", a.event_location.text.toString())
        // Only the times are fixed. Each date just has to be two digits, a dot, two digits, a dot
        // and four digits.
        assertTrue(a.event_date.text.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4} 07:00 - \\d\\d\\.\\d\\d\\.\\d{4} 15:00")))
        assertEquals("Zajištění trati a občerstvovacích stanic.", a.event_description.text.toString())
        assertEquals("Reflexní vesta s sebou.", a.txt_event_note.text.toString())
        assertEquals("Jana Nováková|jana.novakova@vltava.example|+420 601 400 101",
            "${a.txt_contact_coordinator.text}|${a.txt_coordinator_email.text}|${a.txt_coordinator_phone.text}")
        // Each office field shows its label, then " - ", then the value.
        assertEquals("Pobočka - Pobočka Praha|Místo výjezdu - Vinohradská 12|Čas výjezdu - 06:15|Poznámka - Sraz u hlavního vchodu.",
            "${a.txt_main_office.text}|${a.txt_office_start_location.text}|${a.txt_office_start_time.text}|${a.txt_main_office_note.text}")
        // The ribbon is the layer with id ribbon inside the shape's LayerDrawable. Its fill color
        // list's default color is compared with the parsed hex color.
        val ribbon = (a.shape.drawable as LayerDrawable).findDrawableByLayerId(R.id.ribbon) as GradientDrawable
        assertEquals(Color.parseColor("#E53935"), ribbon.color!!.defaultColor)
        // My events passes REGISTER = true for an event the user may still leave: unregister, but no "cannot join".
        assertEquals(View.VISIBLE, a.btn_can_unregister.visibility)
        assertEquals(View.GONE, a.btn_cannot_join.visibility)

        // The list holds one other place. The arrow, the secondary office text and the secondary
        // button each flip the list's visibility, so the three clicks give visible, gone, visible.
        assertEquals(1, a.recycler_view.adapter!!.itemCount)
        a.arrow.performClick()
        assertEquals(View.VISIBLE, a.recycler_view.visibility)
        a.txt_secondary_office.performClick()
        assertEquals(View.GONE, a.recycler_view.visibility)
        a.btn_secondary_hq.performClick()
        assertEquals(View.VISIBLE, a.recycler_view.visibility)

        // The supervisor in the header shows the dialog with a role label in front of the name.
        a.supervisor.performClick()
        assertEquals("Vedoucí úseku: Lucie Dvořáková / +420 221 400 103", supervisorShown(a))
        // The list must be measured and laid out before getChildAt returns a row. A height spec of
        // 0 means UNSPECIFIED mode with size 0.
        a.recycler_view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        a.recycler_view.layout(0, 0, 1000, 1000)
        assertEquals("Pobočka - Pobočka Brno", a.recycler_view.getChildAt(0).findViewById<TextView>(R.id.txt_office_name).text.toString())
        a.recycler_view.getChildAt(0).findViewById<View>(R.id.supervisor).performClick()
        assertEquals("Tomáš Černý / +420 604 400 104", supervisorShown(a))

        // A row reused for a place without a supervisor photo no longer shows the previous photo.
        val holder = a.recycler_view.getChildViewHolder(a.recycler_view.getChildAt(0)) as EventPlaceItemView.ViewHolder
        // The row's item is taken from the FastAdapter. A copy of its event, with an avatar URL on
        // the backend replacement, is bound to the same holder first, so the holder shows a photo
        // before the original row is rebound.
        val row = (a.recycler_view.adapter as FastAdapter<*>).getItem(0) as EventPlaceItemView
        EventPlaceItemView(row.event.copy(supervisor_avatar_url = "http://127.0.0.1:${backend.port()}/media/avatars/4.jpg"), row.fm).bindView(holder, mutableListOf())
        val photo = loadedImage(holder.mSupervisor)
        row.bindView(holder, mutableListOf())
        // assertNotSame compares references, so this passes as soon as rebinding leaves any other
        // drawable, or none, in place of the loaded photo.
        assertNotSame(photo, holder.mSupervisor.drawable)
    }

    /** Taps the button, expects the backend's success toast and the reloaded detail to show the other button. */
    private fun act(email: String, password: String, id: String, button: (EventDetailActivity) -> View,
                    path: String, toast: String, then: (EventDetailActivity) -> View) {
        loginAs(email, password)
        val a = open(id)
        // The buttons are set from the loaded event, so this wait covers both the load and the
        // button state.
        waitUntil { button(a).visibility == View.VISIBLE }
        button(a).performClick()
        // The toast alone could appear before the detail reloads. Requiring the other button as
        // well waits for the reload.
        waitUntil { ShadowToast.getTextOfLatestToast() == toast && then(a).visibility == View.VISIBLE }
        // The request is looked up by event id and action path. For example, id 104 with path
        // register checks event_admin/events_registrations/104/register.
        assertEquals("POST", backend.lastRequest("event_admin/events_registrations/$id/$path")!!.method())
        assertEquals(View.GONE, button(a).visibility)
        // After the action the detail must also have set RESULT_OK as its activity result.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun registers() = act("petr.svoboda@vltava.example", "tajne456", "104", { it.btn_can_register },
        "register", "Byl(a) jste úspěšně přihlášen(a) na událost.", { it.btn_can_unregister })

    @Test
    fun unregisters() = act("petr.svoboda@vltava.example", "tajne456", "103", { it.btn_can_unregister },
        "unregister", "Byl(a) jste odhlášen(a) z události.", { it.btn_can_register })

    @Test
    fun registersAsSubstitute() = act("petr.svoboda@vltava.example", "tajne456", "102", { it.btn_register_as_substitute },
        "register_as_substitute", "Byl(a) jste přihlášen(a) jako náhradník.", { it.btn_unregister_as_substitute })

    /**
     * This uses the same event as registersAsSubstitute but a different user, one who already
     * starts with the unregister-as-substitute button shown.
     */
    @Test
    fun unregistersAsSubstitute() = act("jana.novakova@vltava.example", "heslo123", "102", { it.btn_unregister_as_substitute },
        "unregister_as_substitute", "Byl(a) jste odhlášen(a) jako náhradník.", { it.btn_register_as_substitute })
}

/*
 * Drives the settings screen through the AppTest harness: each test logs in against the local
 * backend, launches SettingsActivity and waits for the asynchronous load before it reads any view.
 * The first test checks the profile texts, the qualifications list and the avatar bitmap. The
 * second flips the notification switch and checks both the value the backend received and the flag
 * kept in the session. It then relaunches the screen to see the choice restored, and stops the
 * backend to see a failed toggle roll back. A finally block starts a new backend so later tests
 * find a live server.
 */
package com.brivolia.app.presentation.screens.settings

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J34 and J35: the profile, and the notification switch that the backend and the session keep. */
class SettingsTest : AppTest() {

    @Test
    fun showsTheProfile() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        val activity = launch(SettingsActivity::class.java)
        // pay_text stays empty until the profile answer arrives, so waiting on it keeps the
        // assertions below from reading layout defaults.
        waitUntil { activity.findViewById<TextView>(R.id.pay_text).text.isNotEmpty() }
        assertEquals("180", activity.findViewById<TextView>(R.id.pay_text).text.toString())
        assertEquals("Jana Nováková", activity.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.role_card_view).visibility)
        assertEquals("Koordinátor", activity.findViewById<TextView>(R.id.role_text).text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.qualification_rv)
        // The list has no laid-out parent in a Robolectric test, so it is measured and laid out by
        // hand to create its child views; getChildAt(1) is then the second row because nothing has
        // scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Zdravotník zotavovacích akcí", list.getChildAt(1).findViewById<TextView>(R.id.qualification_header).text.toString())
        assertEquals("Kurz 40 hodin, Český červený kříž", list.getChildAt(1).findViewById<TextView>(R.id.qualification_text).text.toString())

        // The avatar the backend serves is a plain #3071db square.
        val avatar = activity.findViewById<ImageView>(R.id.user_avatar)
        // The image loads separately from the texts, so the test polls until the drawable is a
        // bitmap whose centre pixel matches the backend's colour with an opaque 0xff alpha byte in
        // front.
        waitUntil { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == 0xff3071db.toInt() }
    }

    @Test
    fun notificationSwitchSendsAndKeepsTheChoice() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        val activity = launch(SettingsActivity::class.java)
        val switch = activity.findViewById<SwitchCompat>(R.id.notification_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Notifikace byly vypnuty." }
        // The choice travels as a query parameter of the registrations request, where "1" means
        // notifications are off, and the session keeps the same flag.
        assertEquals("1", backend.lastRequest("registrations").query("user[profile_attributes][disabled_device_notifications]"))
        assertTrue(session.disabled_device_notifications)

        // The new launch's switch is checked with no wait, so its state has to come from something
        // already stored, such as the session flag set above.
        val again = launch(SettingsActivity::class.java)
        val switchAgain = again.findViewById<SwitchCompat>(R.id.notification_switch)
        assertFalse(switchAgain.isChecked)
        // The profile load is allowed to finish here, before the backend goes down.
        waitUntil { again.findViewById<TextView>(R.id.pay_text).text.isNotEmpty() }

        // Without the backend the switch goes back and the stored choice stays.
        backend.stop()
        try {
            switchAgain.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_text) }
            assertFalse(switchAgain.isChecked)
            assertTrue(session.disabled_device_notifications)
        } finally {
            // start(0) binds a new free port, so the API URL property has to be pointed at it
            // again; the old port is gone after stop().
            backend = BackendServer.start(0)
            System.setProperty("brivolia.api.url", backend.baseUrl())
        }
    }
}

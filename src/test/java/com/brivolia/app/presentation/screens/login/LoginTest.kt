/*
 * Drives the login screen against the backend replacement. loginScreen waits until the company
 * spinner is filled and a company is in the session; logIn fills both fields and taps the button.
 * The tests cover the listed companies and the chosen company id going with later requests, the
 * day-long company cache and its manual refresh, and a successful login with the session it fills.
 * They also cover input checks that keep any request from being sent, a rejected password, and
 * anonymous mode.
 */
package com.brivolia.app.presentation.screens.login

import android.widget.TextView
import com.brivolia.app.AppTest
import com.brivolia.app.R
import com.brivolia.app.presentation.screens.main.MainActivity
import com.brivolia.app.util.DataRefreshManager
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J2-J4 on the login screen, against the backend replacement. */
class LoginTest : AppTest() {

    /** Opens the login screen and waits until the companies fill the spinner (the first one gets chosen). */
    private fun loginScreen(): LoginActivity {
        val activity = launch(LoginActivity::class.java)
        // A missing adapter counts as 0 rows. The elvis operator binds tighter than the
        // comparison, so this reads (count ?: 0) > 0.
        waitUntil { activity.spinner.adapter?.count ?: 0 > 0 && session.company_id != null }
        return activity
    }

    private fun LoginActivity.logIn(email: String, password: String) {
        edit_email.setText(email)
        edit_password.setText(password)
        btn_login.performClick()
    }

    @Test
    fun companiesFillTheSpinnerAndTheChosenOneGoesWithEveryRequest() {
        val activity = loginScreen()
        val spinner = activity.spinner
        // getView is called for each position with no recycled view, so these are the texts the
        // spinner itself would render.
        val shown = (0 until spinner.adapter.count).map { (spinner.adapter.getView(it, null, spinner) as TextView).text.toString() }
        assertEquals(listOf("Vltava Služby s.r.o.", "Morava Personal a.s.", "Krkonoše Event Team s.r.o."), shown)
        val first = backend.lastRequest("companies")!!
        assertEquals("before a choice and a login", listOf("", null), listOf(first.query("company_id"), first.header("Authorization")))

        // Selecting position 1 stores company id "2" and its name in the session, and the manual
        // refresh must then send company_id=2.
        spinner.setSelection(1)
        waitUntil { session.company_id == "2" }
        assertEquals("Morava Personal a.s.", session.company_name)
        activity.refresh_companies_layout.performClick()
        waitUntil { backend.lastRequest("companies")?.query("company_id") == "2" }
    }

    @Test
    fun companiesAreCachedForADayUnlessReloaded() {
        loginScreen()
        val first = backend.lastRequest("companies")
        loginScreen()
        // The recorded request object is compared by reference, so any new companies request on
        // the second screen would fail this check.
        assertSame("served from the cache", first, backend.lastRequest("companies"))

        // The refresh stamp is moved back 25 hours, one hour past a day, so the next screen has to
        // fetch the companies again.
        prefs.edit().putLong(DataRefreshManager.COMPANIES_REFRESH, System.currentTimeMillis() - 25 * 3600 * 1000L).commit()
        loginScreen()
        val afterExpiry = backend.lastRequest("companies")
        assertNotSame("a day-old cache is fetched again", first, afterExpiry)

        loginScreen().refresh_companies_layout.performClick()
        // A manual refresh fetches again even though the cache was just renewed.
        waitUntil { backend.lastRequest("companies") !== afterExpiry }
    }

    @Test
    fun rightPasswordLogsInAndTheEmailIsRememberedForTheNextVisit() {
        loginScreen().logIn("jana.novakova@vltava.example", "heslo123")
        // nextStarted is polled until the main screen is the activity started.
        waitUntil { nextStarted()?.component?.className == MainActivity::class.java.name }
        assertNotNull(session.currentToken)
        assertEquals("android", backend.lastRequest("sessions")!!.header("PLATFORM"))
        assertEquals("in the body, not the URL", listOf(null, null), listOf("email", "password").map { backend.lastRequest("sessions")!!.query(it) })
        assertEquals("Jana Nováková", "${session.first_name} ${session.last_name}")
        assertTrue(session.has_roles && session.has_guard_book_events && session.show_ceed_worked_time)
        assertTrue(session.avatar_url!!.endsWith("/avatars/1.jpg"))
        assertFalse(session.session_anonymous)

        assertEquals("jana.novakova@vltava.example", loginScreen().edit_email.text.toString())
    }

    @Test
    fun wrongInputIsMarkedAndAWrongPasswordShowsTheBackendsMessage() {
        val activity = loginScreen()
        val lastLogin = backend.lastRequest("sessions")
        val required = activity.getString(R.string.required_field)
        // A blank email and an empty password both get the required-field error.
        activity.logIn(" ", "")
        assertEquals(required, activity.edit_email.error)
        assertEquals(required, activity.edit_password.error)

        // The password error is cleared by hand, so the next check shows that a valid password
        // gets no new error.
        activity.edit_password.error = null
        activity.logIn("petr.svoboda", "tajne456")
        assertEquals(activity.getString(R.string.invalid_email_format), activity.edit_email.error)
        assertNull(activity.edit_password.error)
        // The sessions request recorded before these attempts is still the latest, so neither
        // attempt reached the backend.
        assertSame("nothing invalid is sent", lastLogin, backend.lastRequest("sessions"))

        activity.logIn("petr.svoboda@vltava.example", "spatne")
        // The backend's own rejection message is shown as a toast, and no screen opens and no
        // token is stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Nesprávný e-mail nebo heslo." }
        assertNull(nextStarted())
        assertNull(session.currentToken)
    }

    @Test
    fun anonymousModeOpensTheMainScreen() {
        // Anonymous mode starts the main screen with no wait in between and marks the session
        // anonymous.
        loginScreen().anonymous_login.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(session.session_anonymous)
    }
}

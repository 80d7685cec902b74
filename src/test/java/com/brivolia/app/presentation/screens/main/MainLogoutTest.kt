/*
 * Robolectric tests for the sticky logout item in the main drawer: logged in, anonymous, and with
 * a token the backend rejects. tapLogout searches the footer's view tree for the view tagged with
 * drawer item 9 and clicks it. loggedOutTo waits for the activity to finish, checks that the
 * token, anonymous flag and company id were cleared, and returns the class of the next started
 * activity.
 */
package com.brivolia.app.presentation.screens.main

import android.view.View
import android.view.ViewGroup
import com.brivolia.app.AppTest
import com.brivolia.app.presentation.screens.login.LoginActivity
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J7: the sticky logout item, logged in (backend call), anonymous (local only) and on a backend error. */
class MainLogoutTest : AppTest() {

    private fun tapLogout(main: MainActivity) {
        // Depth-first search in which the first tagged view with identifier 9 wins; the !! fails
        // the test if none is found.
        fun find(v: View): View? = if ((v.tag as? IDrawerItem<*, *>)?.identifier == 9L) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        find(main.drawer.stickyFooter)!!.performClick()
    }

    private fun loggedOutTo(main: MainActivity): String? {
        waitUntil { main.isFinishing }
        // After logout session_anonymous is false, not null, while the token and company id are
        // null.
        assertEquals(listOf(null, false, null), listOf(session.currentToken, session.session_anonymous, session.company_id))
        return nextStarted()?.component?.className
    }

    @Test
    fun loggedInLogoutCallsTheBackendAndClearsTheSession() {
        loginAs("jana.novakova@vltava.example", "heslo123")
        // The token is captured first because logout clears it from the session.
        val token = session.currentToken
        val main = launch(MainActivity::class.java)
        tapLogout(main)
        assertEquals(LoginActivity::class.java.name, loggedOutTo(main))
        val call = backend.lastRequest("sessions/logout")!!
        // The logout call must be a DELETE carrying the old token.
        assertEquals("DELETE Token token=$token", "${call.method()} ${call.header("Authorization")}")
    }

    @Test
    fun anonymousLogoutIsLocalOnly() {
        anonymous()
        val before = backend.lastRequest("sessions/logout")
        val main = launch(MainActivity::class.java)
        tapLogout(main)
        assertEquals(LoginActivity::class.java.name, loggedOutTo(main))
        // assertSame against the request seen before launch proves that no logout call went out.
        assertSame(before, backend.lastRequest("sessions/logout"))
    }

    @Test
    fun aBackendErrorStillLogsOutAfterAToast() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        // The token is replaced after login so that the logout request is refused.
        session.currentToken = "neplatny"
        val main = launch(MainActivity::class.java)
        // The test waits for both loads and resets toasts so that any toast from loading cannot
        // stand in for the logout toast.
        waitUntil { main.mainViewModel.companiesResponse.value != null && main.mainViewModel.eventsResponse.value != null }
        ShadowToast.reset()
        tapLogout(main)
        assertEquals(LoginActivity::class.java.name, loggedOutTo(main))
        assertEquals("Pro tuto akci se musíte přihlásit.", ShadowToast.getTextOfLatestToast())
        // The refused request carried the replaced token after the equals sign, and the session is
        // still cleared.
        assertEquals("neplatny", backend.lastRequest("sessions/logout")!!.header("Authorization")!!.substringAfter("="))
    }
}

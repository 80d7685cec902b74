/*
 * Runs the login screen against a port that nothing listens on. The class-wide setup picks that
 * port and points the API URL at it before any test runs. The company load therefore fails with
 * the connection error toast, and the spinner stays empty. Both buttons then refuse without a
 * company and start nothing. Once a company id is put in the session by hand, logging in reaches
 * the network and reports the same error.
 */
package com.brivolia.app.presentation.screens.login

import com.brivolia.app.AppTest
import com.brivolia.app.R
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** The login screen when the backend can't be reached: no companies, so no company chosen. */
class LoginOfflineTest : AppTest() {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtAClosedPort() {
            // Port 0 makes the system pick a free port. Closing the socket at once leaves that
            // port with no listener, so connections to it are refused.
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("brivolia.api.url", "http://127.0.0.1:$port/api2/")
        }
    }

    @Test
    fun withoutACompanyBothButtonsAskForOneAndAnUnreachableBackendIsReported() {
        val activity = launch(LoginActivity::class.java)
        val connectionError = activity.getString(R.string.error_text)
        waitUntil { ShadowToast.getTextOfLatestToast() == connectionError }
        // A spinner with no adapter counts as 0 companies.
        assertEquals(0, activity.spinner.adapter?.count ?: 0)

        // Clearing the toasts before each click makes the next check see only a toast from that
        // click.
        ShadowToast.reset()
        activity.edit_email.setText("petr.svoboda@vltava.example")
        activity.edit_password.setText("tajne456")
        activity.btn_login.performClick()
        assertEquals(true, ShadowToast.getTextOfLatestToast()?.startsWith("Vyberte společnost."))
        ShadowToast.reset()
        activity.anonymous_login.performClick()
        assertEquals(true, ShadowToast.getTextOfLatestToast()?.startsWith("Vyberte společnost."))
        assertNull(nextStarted())

        // The company id is set directly on the session, past the empty spinner, so the login
        // passes the company check and fails only on the network.
        session.company_id = "1"
        ShadowToast.reset()
        activity.btn_login.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == connectionError }
        assertNull(nextStarted())
    }
}

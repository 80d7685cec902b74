/*
 * Calls FcmService's callbacks directly, the way Firebase messaging does: onNewToken stores a
 * token that the next login sends to the backend, and onMessageReceived posts a system
 * notification. Robolectric builds and creates the service without binding it.
 */
package com.brivolia.app.util.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.brivolia.app.AppTest
import com.brivolia.app.presentation.screens.login.LoginActivity
import com.brivolia.app.presentation.screens.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Firebase's side is played by the test: it hands the token and the message to the service as Firebase would. */
class FcmServiceTest : AppTest() {

    private fun service(): FcmService = Robolectric.buildService(FcmService::class.java).create().get()

    @Test
    fun aNewTokenGoesToTheBackendWithTheNextLogin() {
        // The token arrives before anyone logs in; the backend records it for the user whose login
        // sends it.
        service().onNewToken("fcm-token-1")

        val activity = launch(LoginActivity::class.java)
        // The login screen is typed into only once the session has a company id.
        waitUntil { session.company_id != null }
        activity.edit_email.setText("lucie.dvorakova@vltava.example")
        activity.edit_password.setText("heslo123")
        activity.btn_login.performClick()
        // MainActivity starts only after a successful login, so its intent marks the login round
        // trip as finished.
        waitUntil { nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals("fcm-token-1", backend.deviceToken("lucie.dvorakova@vltava.example"))
    }

    @Test
    fun aMessageIsShownAsANotification() {
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.e", "1")
            putString("gcm.notification.title", "Nová zpráva")
            putString("gcm.notification.body", "Směna zítra začíná v 8:00.")
        }))

        // Robolectric's notification manager keeps every posted notification, so a size of 1 shows
        // exactly one was posted.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Nová zpráva", shown[0].extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        assertEquals("Směna zítra začíná v 8:00.", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }
}

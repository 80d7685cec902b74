/*
 * Robolectric tests of where SplashActivity sends the user, judged from the first activity it
 * starts under three session states.
 */
package com.brivolia.app.presentation.screens

import android.os.Looper
import com.brivolia.app.AppTest
import com.brivolia.app.presentation.screens.login.LoginActivity
import com.brivolia.app.presentation.screens.main.MainActivity
import com.brivolia.app.presentation.screens.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** J1: the launcher routes a fresh install to login, and a stored token or anonymous choice to the main screen. */
class LaunchTest : AppTest() {

    private fun routed(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        // nextStartedActivity removes the intent it returns, so each routed call sees only the
        // start made by its own splash.
        return nextStarted()?.component?.className
    }

    @Test
    fun freshInstallGoesToLogin() {
        assertEquals(LoginActivity::class.java.name, routed())
    }

    @Test
    fun storedTokenOrAnonymousGoesToMain() {
        loginAs("petr.svoboda@vltava.example", "tajne456")
        assertEquals(MainActivity::class.java.name, routed())
        // Clearing the token leaves the anonymous flag as the only reason for the second route to
        // reach the main screen.
        session.currentToken = null
        anonymous()
        assertEquals(MainActivity::class.java.name, routed())
    }
}

/*
 * Shows the splash layout and, after a 100 ms delay on the main-thread Handler, opens MainActivity
 * when the injected Session reports a login or an anonymous session, and LoginActivity otherwise.
 * It then finishes, so Back does not return to the splash.
 */
package com.brivolia.app.presentation.screens.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.brivolia.app.R
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.screens.login.LoginActivity
import com.brivolia.app.presentation.screens.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var session: Session

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so session is set before the delayed check reads
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        intentStart()
    }

    private fun intentStart() {
        Handler().postDelayed(
            {
                if (session.isLoginProps || session.session_anonymous) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()
            }, 100 // 100ms delay
        )
    }
}

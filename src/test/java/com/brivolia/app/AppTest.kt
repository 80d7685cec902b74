package com.brivolia.app

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ImageView
import com.brivolia.app.data.mapper.UserDataMapper
import com.brivolia.app.data.service.SessionService
import com.brivolia.app.presentation.LoginManager
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.di.NetworkModule
import com.brivolia.app.util.HeadersInterceptor
import com.brivolia.app.util.HttpInterceptor
import com.brivolia.backend.BackendServer
import com.bumptech.glide.request.Request
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Base of the app's tests: the backend replacement on a free port of this machine, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("brivolia.api.url", backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("brivolia.api.url")
        }
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App
    val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(app)
    val session: Session get() = Session(prefs)

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the screen while the backend refuses the session's token, waits until it has seen the refusal, then gives the token back. */
    fun <T : Activity> launchRefused(type: Class<T>, refused: (T) -> Boolean): T {
        val token = session.currentToken
        session.currentToken = "neplatny"
        val activity = launch(type)
        waitUntil { refused(activity) }
        session.currentToken = token
        return activity
    }

    /** Waits until Glide's request for the view has loaded its image, and answers the image shown. */
    fun loadedImage(view: ImageView): Drawable? {
        val request = view.getTag(R.id.glide_custom_view_target_tag) as Request
        waitUntil { request.isComplete }
        return view.drawable
    }

    /** The selected tab's label, the other labels and the primary-coloured bar all differ in colour. */
    fun assertTabLabelsReadable(tabs: TabLayout) {
        val colors = tabs.tabTextColors!!
        val selected = colors.getColorForState(intArrayOf(android.R.attr.state_selected), 0)
        assertTrue("labels readable on the bar", setOf(selected, colors.defaultColor, app.getColor(R.color.colorPrimary)).size == 3)
    }

    fun retrofit(): Retrofit {
        val module = NetworkModule(backend.baseUrl())
        return module.provideRetrofit(module.provideGson(), module.provideOkHttpClient(
            module.provideOkHttpCache(app), HeadersInterceptor(prefs), HttpInterceptor(prefs)))
    }

    /** Logs in through the app's own service, mapper and LoginManager, as the login screen does. */
    fun loginAs(email: String, password: String) {
        val data = retrofit().create(SessionService::class.java).login(email, password, null, "android", "test").blockingGet()
        LoginManager(session).login(UserDataMapper().mapToDomain(data))
    }

    fun anonymous(companyId: String = "1") {
        session.company_id = companyId
        session.session_anonymous = true
    }
}

/*
 * Robolectric test that starts SplashActivity, advances the main looper and rebuilds whatever
 * activity the splash started. It lays that window out at 1080 by 1920 pixels, draws it into a
 * bitmap saved as a PNG under target, and prints the screen's class and the backend URL.
 */
package com.brivolia.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.brivolia.app.presentation.screens.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** The start: launches the manifest's launcher activity, follows it to its screen, prints it and saves a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Runs main-looper tasks due within 200 ms of simulated time, so a start posted with a
        // short delay is recorded before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        val next = nextStarted()!!
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
            .setup().get()
        // The condition holds at once, so this idles the main looper a single time.
        waitUntil { true }
        val root = screen.window.decorView
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started screen: ${screen.javaClass.simpleName} (backend ${backend.baseUrl()}), picture: ${png.absolutePath}")
    }
}

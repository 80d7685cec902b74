package com.brivolia.app.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses json into T, whose full generic type is kept through the reified TypeToken.
 */
inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

object Extensions {

    private val months = arrayListOf("Leden", "Únor", "Březen", "Duben", "Květen", "Červen", "Červenec", "Srpen", "Září", "Říjen", "Listopad", "Prosinec")

    fun View.makeVisible() {
        visibility = View.VISIBLE
    }

    fun View.makeGone() {
        visibility = View.GONE
    }

    /**
     * The same as the extension form, for callers that pass the view as an argument.
     */
    @JvmName("makeVisibleView")
    fun makeVisible(view: View) = view.makeVisible()

    @JvmName("makeGoneView")
    fun makeGone(view: View) = view.makeGone()

    fun EditText.convertToString(): String? = text?.toString()

    @JvmName("convertEditTextToString")
    fun convertToString(editText: EditText): String? = editText.convertToString()

    /**
     * dp to px with the screen density, rounded down.
     */
    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    @JvmName("getPxOf")
    fun getPx(dp: Int): Int = dp.px

    /**
     * The Czech name of a month numbered 1 to 12.
     */
    fun Int.month(): String = months[this - 1]

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    fun Context.dialIntent(number: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    fun Context.sendEmail(email: String) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }
}

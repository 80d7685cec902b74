/*
 * Registers the Google Material icon font with Iconics; init ignores its context and does only
 * this registration.
 */
package com.brivolia.app.util

import android.content.Context
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.Iconics

class Initializer {

    companion object {

        fun init(ctx: Context) {
            initIconicsFonts()
        }

        fun initIconicsFonts() {
            // default initialization of the icon library
            Iconics.registerFont(GoogleMaterial())
        }
    }
}

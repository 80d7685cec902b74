package com.brivolia.app.util

import android.util.Patterns

object Validators {

    /**
     * Checks the format only, with the platform email pattern.
     */
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

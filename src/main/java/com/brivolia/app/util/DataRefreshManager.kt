/*
 * Decides whether data is stale by comparing a given time with the last refresh time kept in
 * SharedPreferences.
 */
package com.brivolia.app.util

import android.content.SharedPreferences
import javax.inject.Inject

class DataRefreshManager @Inject constructor(private val prefs: SharedPreferences)  {
    companion object {
        private const val DAY_MILLIS = 1000 * 60 * 60 * 24
        const val COMPANIES_REFRESH = "COMPANIES_REFRESH"
    }

    /**
     * True only if more than a full day passed; an unset time reads as 0, so any current epoch
     * time returns true.
     */
    fun refresh(timeInMillis: Long) : Boolean =
        (timeInMillis - time) > DAY_MILLIS

    var time: Long
        get() = prefs.getLong(COMPANIES_REFRESH, 0)
        set(value) {
            prefs.edit().putLong(COMPANIES_REFRESH, value).apply()
        }
}

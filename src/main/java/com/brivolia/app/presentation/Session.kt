/*
 * Persists the signed-in user's session in SharedPreferences, one key per property, with each
 * property reading and writing straight through to prefs rather than caching a value. Writes use
 * apply(), so the in-memory preferences change at once while the disk write happens in the
 * background. The auth token is reachable through authToken, setAuthToken and currentToken, which
 * all share one key, so a token set through any of them is seen by the others and by both login
 * checks.
 */
package com.brivolia.app.presentation

import android.content.SharedPreferences
import javax.inject.Inject

class Session @Inject constructor(
        private val prefs: SharedPreferences
) {

    /**
     * Both login checks read the same token key, so they always agree; a missing or empty token
     * counts as logged out.
     */
    val isLogin: Boolean
        get() = authToken().isNullOrEmpty().not()

    val isLoginProps: Boolean
        get()= currentToken.isNullOrEmpty().not()

    /**
     * Removes the anonymous flag and the company id and clears the token, leaving the id, names
     * and other flags in place.
     */
    fun logoutProps() {
        prefs.edit().remove(SESSION_ANONYMOUS).apply()
        prefs.edit().remove(COMPANY_ID).apply()
        currentToken=null
    }

    /**
     * Passing null to putString removes the key, so isLogin reads false afterward.
     */
    fun logout() {
        setAuthToken(null)
    }

    private fun authToken(): String? = prefs.getString(SESSION_AUTH_TOKEN_STRING, null)

    fun setAuthToken(value: String?) {
        prefs.edit().putString(SESSION_AUTH_TOKEN_STRING, value).apply()
    }

    var currentToken: String?
        get() = prefs.getString(SESSION_AUTH_TOKEN_STRING, null)
        set(value) = prefs.edit().putString(SESSION_AUTH_TOKEN_STRING, value).apply()

    /**
     * Clears only the token and the email; every other stored user field survives.
     */
    fun clearSession() {
        currentToken= null
        email=null
    }

    var email: String?
        get() = prefs.getString(SESSION_EMAIL_STRING, null)
        set(value) = prefs.edit().putString(SESSION_EMAIL_STRING, value).apply()

    var company_id: String?
        get() = prefs.getString(COMPANY_ID, null)
        set(value) = prefs.edit().putString(COMPANY_ID, value).apply()

    /**
     * Reads default to "en" when nothing is stored; assigning null throws NullPointerException
     * through the !! operator.
     */
    var locale: String?
        get() = prefs.getString(SESSION_LOCALE, "en")
        set(value) = prefs.edit().putString(SESSION_LOCALE, value!!).apply()

    var first_name: String?
        get() = prefs.getString(SESSION_FIRST_NAME, null)
        set(value) = prefs.edit().putString(SESSION_FIRST_NAME, value).apply()

    var last_name: String?
        get() = prefs.getString(SESSION_LAST_NAME, null)
        set(value) = prefs.edit().putString(SESSION_LAST_NAME, value).apply()

    /**
     * Never reads as null: an absent id comes back as -1, and assigning null throws through the !!
     * operator.
     */
    var id: Int?
        get() = prefs.getInt(SESSION_USER_ID, -1)
        set(value) = prefs.edit().putInt(SESSION_USER_ID, value!!).apply()

    var company_name: String?
        get() = prefs.getString(SESSION_COMPANY_NAME, null)
        set(value) = prefs.edit().putString(SESSION_COMPANY_NAME, value).apply()

    /**
     * Each Boolean flag below reads false until it has been set.
     */
    var has_roles: Boolean
        get() = prefs.getBoolean(SESSION_HAS_ROLES, false)
        set(value) = prefs.edit().putBoolean(SESSION_HAS_ROLES, value).apply()

    var session_anonymous: Boolean
        get() = prefs.getBoolean(SESSION_ANONYMOUS, false)
        set(value) = prefs.edit().putBoolean(SESSION_ANONYMOUS, value).apply()

    var has_guard_book_events: Boolean
        get() = prefs.getBoolean(SESSION_HAS_GUARD_BOOK_EVENTS, false)
        set(value) = prefs.edit().putBoolean(SESSION_HAS_GUARD_BOOK_EVENTS, value).apply()

    var show_ceed_worked_time: Boolean
        get() = prefs.getBoolean(SESSION_SHOW_CEED_WORKED_TIME, false)
        set(value) = prefs.edit().putBoolean(SESSION_SHOW_CEED_WORKED_TIME, value).apply()

    var disabled_device_notifications: Boolean
        get() = prefs.getBoolean(SESSION_DISABLED_DEVICE_NOTIFICATIONS, false)
        set(value) = prefs.edit().putBoolean(SESSION_DISABLED_DEVICE_NOTIFICATIONS, value).apply()

    var avatar_url: String?
        get() = prefs.getString(SESSION_AVATAR_URL, null)
        set(value) = prefs.edit().putString(SESSION_AVATAR_URL, value).apply()

    var fcm_token: String?
        get() = prefs.getString(FCM_TOKEN, null)
        set(value) = prefs.edit().putString(FCM_TOKEN, value).apply()

    /**
     * These strings are the stored keys; renaming one leaves values already saved under the old
     * key unreachable.
     */
    companion object {
        const val COMPANY_ID = "COMPANY_ID"
        const val FCM_TOKEN = "FCM_TOKEN"

        const val SESSION_AUTH_TOKEN_STRING = "SESSION_AUTH_TOKEN_STRING"
        const val SESSION_EMAIL_STRING = "SESSION_EMAIL_STRING"
        const val SESSION_USER_ID = "SESSION_USER_ID"
        const val SESSION_FIRST_NAME = "SESSION_FIRST_NAME"
        const val SESSION_COMPANY_NAME = "SESSION_COMPANY_NAME"
        const val SESSION_LAST_NAME = "SESSION_LAST_NAME"
        const val SESSION_LOCALE = "SESSION_LOCALE"
        const val SESSION_HAS_ROLES = "SESSION_HAS_ROLES"
        const val SESSION_ANONYMOUS = "SESSION_ANONYMOUS"
        const val SESSION_HAS_GUARD_BOOK_EVENTS = "SESSION_HAS_GUARD_BOOK_EVENTS"
        const val SESSION_SHOW_CEED_WORKED_TIME = "SESSION_SHOW_CEED_WORKED_TIME"
        const val SESSION_DISABLED_DEVICE_NOTIFICATIONS = "DISABLED_DEVICE_NOTIFICATIONS"
        const val SESSION_AVATAR_URL = "SESSION_AVATAR_URL"
    }

}

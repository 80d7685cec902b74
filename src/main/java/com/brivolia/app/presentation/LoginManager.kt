/*
 * Moves a User into the persisted Session on login and clears the token and company entries on
 * logout.
 */
package com.brivolia.app.presentation

import com.brivolia.app.model.User
import javax.inject.Inject

class LoginManager @Inject constructor(
        private var session: Session
) {

    fun login(user: User) {
        session.id = user.id
        session.currentToken = user.authentication_token
        // Session keeps the company id as a string, so 7 is stored as "7".
        session.company_id = user.company_id.toString()
        session.company_name = user.company_name
        session.first_name = user.first_name
        session.last_name = user.last_name
        session.has_roles = user.has_roles
        session.has_guard_book_events = user.has_guard_books_allowed_events
        session.show_ceed_worked_time= user.show_ceed_worked_time
        session.disabled_device_notifications = user.disabled_device_notifications
        session.avatar_url = user.avatar_url
    }

    /**
     * Both calls null the token, and logoutProps also drops the anonymous flag and company id; the
     * id, names, roles and other flags stay stored.
     */
    fun logout() {
        session.logout()
        session.logoutProps()
    }

}

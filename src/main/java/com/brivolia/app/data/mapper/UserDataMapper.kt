/*
 * Builds a domain User from a UserData in a single call, with no list handling and no state.
 * Everything the domain object holds comes straight from the data object.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.UserData
import com.brivolia.app.model.User
import javax.inject.Inject

class UserDataMapper @Inject constructor(){

    /**
     * Copies every field one-to-one, including authentication_token, which is passed through
     * unchanged. Nothing is validated or defaulted here.
     */
    fun mapToDomain(e: UserData): User{
        // Named arguments keep each value bound to its field, even if the User constructor
        // reorders its parameters.
        return User(
            id = e.id,
            first_name = e.first_name,
            last_name = e.last_name,
            company_id = e.company_id,
            authentication_token = e.authentication_token,
            company_name = e.company_name,
            has_roles = e.has_roles,
            has_guard_books_allowed_events = e.has_guard_books_allowed_events,
            show_ceed_worked_time = e.show_ceed_worked_time,
            disabled_device_notifications = e.disabled_device_notifications,
            avatar_url = e.avatar_url
        )
    }

}

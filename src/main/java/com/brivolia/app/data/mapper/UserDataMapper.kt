package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.UserData
import com.brivolia.app.model.User
import javax.inject.Inject

class UserDataMapper @Inject constructor(){

    /**
     * Copies every field one-to-one, including authenticationToken, which is passed through
     * unchanged. Nothing is validated or defaulted here.
     */
    fun mapToDomain(e: UserData): User{
        return User(
            id = e.id,
            firstName = e.first_name,
            lastName = e.last_name,
            companyId = e.company_id,
            authenticationToken = e.authentication_token,
            companyName = e.company_name,
            hasRoles = e.has_roles,
            hasGuardBooksAllowedEvents = e.has_guard_books_allowed_events,
            showCeedWorkedTime = e.show_ceed_worked_time,
            disabledDeviceNotifications = e.disabled_device_notifications,
            avatarUrl = e.avatar_url
        )
    }

}

/*
 * Device message record; every field is nullable, so any may be missing.
 */
package com.brivolia.app.model

data class DeviceMessage (
        val id: Int?,
        val title: String?,
        val perex: String?,
        val content: String?,
        val device_messages_user_id: Int?,
        val status: String?,
        val event_id: Int?
)

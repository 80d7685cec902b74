/*
 * Describes one device message. Every field is nullable, so absent values must be handled.
 */
package com.brivolia.app.data.model

data class DeviceMessageData(
    val id: Int?,
    val title: String?,
    val perex: String?,
    val content: String?,
    val device_messages_user_id: Int?,
    val status: String?,
    val event_id: Int?
)

package com.brivolia.app.data.model

/**
 * Pairs an optional event with a device message that is always present.
 */
data class MessagesData (
    val event: EventData?,
    val device_message: DeviceMessageData
)

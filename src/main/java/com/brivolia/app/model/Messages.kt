/*
 * Pairs an optional Event with an optional DeviceMessage; either may be null.
 */
package com.brivolia.app.model

data class Messages(
    val event: Event?,
    val device_message: DeviceMessage?
)

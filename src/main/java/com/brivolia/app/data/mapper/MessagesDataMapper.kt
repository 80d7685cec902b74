/*
 * Builds domain device messages from two source shapes: a wrapper holding a device message plus an
 * optional event, and a bare device message. The two private mapToDomain overloads are chosen by
 * argument type.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.DeviceMessageData
import com.brivolia.app.data.model.MessagesData
import com.brivolia.app.model.DeviceMessage
import javax.inject.Inject

class MessagesDataMapper @Inject constructor() {

    fun mapListToDomain(list: List<MessagesData>) = list.map { mapToDomain(it) }

    private fun mapToDomain(e: MessagesData) = DeviceMessage(
        id = e.device_message.id,
        title = e.device_message.title,
        perex = e.device_message.perex,
        content = e.device_message.content,
        device_messages_user_id = e.device_message.device_messages_user_id,
        status = e.device_message.status,
        event_id = e.event?.id ?: e.device_message.event_id
    )

    /**
     * Bare messages keep their own event_id with no event lookup.
     */
    fun mapDeviceMessageListToDomain(list: List<DeviceMessageData>) = list.map { mapToDomain(it) }

    private fun mapToDomain(e: DeviceMessageData) = DeviceMessage(
        id = e.id,
        title = e.title,
        perex = e.perex,
        content = e.content,
        device_messages_user_id = e.device_messages_user_id,
        status = e.status,
        event_id = e.event_id
    )
}

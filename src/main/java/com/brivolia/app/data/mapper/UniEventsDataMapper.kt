/*
 * Turns a list of UniEventItemData into domain UniEventItem objects. Each event is copied field by
 * field with no conversion or defaults. mapListToDomain is the only public entry point.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.UniEventItemData
import com.brivolia.app.model.UniEventItem
import javax.inject.Inject

class UniEventsDataMapper @Inject constructor(){

    /**
     * Keeps the input order. An empty list gives an empty list.
     */
    fun mapListToDomain(list: List<UniEventItemData>): List<UniEventItem>{
        return list.map { mapToDomain(it) }
    }

    /**
     * Named arguments tie each value to its parameter name, so a change in the order of
     * UniEventItem's constructor parameters cannot silently swap fields. A field added to
     * UniEventItem without a default value stops this call from compiling until it is mapped here.
     */
    private fun mapToDomain(e: UniEventItemData): UniEventItem{
        return UniEventItem(
            id = e.id,
            name = e.name,
            place = e.place,
            city = e.city,
            description = e.description,
            latitude = e.latitude,
            longitude = e.longitude,
            is_top_event = e.is_top_event,
            datetime_from = e.datetime_from,
            datetime_to = e.datetime_to,
            deduction = e.deduction,
            emergency = e.emergency,
            coordinator = e.coordinator,
            coordinator_phone = e.coordinator_phone,
            coordinator_avatar_url = e.coordinator_avatar_url,
            coordinator_mobile = e.coordinator_mobile,
            coordinator_email = e.coordinator_email,
            district_office = e.district_office,
            start_position = e.start_position,
            start_time = e.start_time,
            color = e.color,
            logo = e.logo,
            title = e.title,
            start = e.start,
            end = e.end,
            status = e.status,
            allDay = e.allDay,
            days_to_start = e.days_to_start,
            db_status = e.db_status,
            can_register_to_event = e.can_register_to_event,
            unregister_from_event = e.unregister_from_event,
            register_as_substitute = e.register_as_substitute,
            unregister_as_substitute = e.unregister_as_substitute
        )
    }
}

package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.UniEventItemData
import com.brivolia.app.model.UniEventItem
import javax.inject.Inject

/**
 * Public entry point is the list mapper. The result keeps the input order, and an empty input
 * gives an empty list.
 */
class UniEventsDataMapper @Inject constructor(){

    fun mapListToDomain(list: List<UniEventItemData>): List<UniEventItem>{
        return list.map { mapToDomain(it) }
    }

    private fun mapToDomain(e: UniEventItemData): UniEventItem{
        return UniEventItem(
            id = e.id,
            name = e.name,
            place = e.place,
            city = e.city,
            description = e.description,
            latitude = e.latitude,
            longitude = e.longitude,
            isTopEvent = e.is_top_event,
            datetimeFrom = e.datetime_from,
            datetimeTo = e.datetime_to,
            deduction = e.deduction,
            emergency = e.emergency,
            coordinator = e.coordinator,
            coordinatorAvatarUrl = e.coordinator_avatar_url,
            coordinator_avatar_url = e.coordinator_avatar_url,
            coordinatorMobile = e.coordinator_mobile,
            coordinatorEmail = e.coordinator_email,
            districtOffice = e.district_office,
            fromTime = e.start_position,
            toTime = e.start_time,
            color = e.color,
            logo = e.logo,
            title = e.title,
            start = e.start,
            end = e.end,
            status = e.status,
            allDay = e.allDay,
            daysToStart = e.days_to_start,
            dbStatus = e.db_status,
            canRegisterToEvent = e.can_register_to_event,
            unregisterFromEvent = e.unregister_from_event,
            registerAsSubstitute = e.register_as_substitute,
            unregisterAsSubstitute = e.unregister_as_substitute
        )
    }
}

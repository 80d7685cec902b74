/*
 * Fetches events for a name filter and time range from the events repository, then maps each raw
 * event item into a view DTO with local date-times.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.presentation.view.EventDTO
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class CalendarEventsUseCase @Inject constructor(private val repository: EventsRepository) : UseCase.RxSingle<List<EventDTO>, CalendarEventsUseCase.Params>()  {

    override fun buildUseCaseObservable(params: Params): Single<List<EventDTO>> {
        return repository.getEventsByTime(params.name, params.from, params.to)
            .map { data -> mapEventsListToEventsDTO(data) }
    }

    /**
     * name defaults to null; from and to have no defaults, so callers must pass them, even as
     * null.
     */
    data class Params(var name: String? = null, var from: String?, var to: String?)


    private fun mapEventsListToEventsDTO(data: List<UniEventItem>): List<EventDTO> =
        data.map { mapEventToEventDTO(it) }

    /**
     * start and end are parsed as Joda DateTime values and converted to local date-times; a null
     * title or color throws inside map, so the Single errors for the whole list.
     */
    private fun mapEventToEventDTO(data: UniEventItem): EventDTO {
        return EventDTO(
            id = data.id,
            from = DateTime.parse(data.start).toLocalDateTime(),
            to = DateTime.parse(data.end).toLocalDateTime(),
            name = data.title!!,
            color = data.color!!,
            allDay = data.allDay
        )
    }
}

/*
 * Loads the stable objects inside a start–end window and turns each one into an EventDTO for
 * display, all inside one Single. buildUseCaseObservable passes the two Params strings straight to
 * the repository. The map step then converts the list item by item and keeps its order.
 */
package com.brivolia.app.domain.intercator.stable_objects

import com.brivolia.app.data.repository.StableObjectRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.StableObject
import com.brivolia.app.presentation.view.EventDTO
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class GetStableObjectsUseCase @Inject constructor(
    private val repository: StableObjectRepository
) : UseCase.RxSingle<List<EventDTO>, GetStableObjectsUseCase.Params>() {

    /**
     * If DateTime.parse throws inside map, RxJava delivers that exception as an error of the
     * returned Single rather than throwing it from this method.
     */
    override fun buildUseCaseObservable(params: Params): Single<List<EventDTO>> =
        repository.getStableObjects(params.start, params.end).map { mapEventsListToEventsDTO(it) }

    private fun mapEventsListToEventsDTO(data: List<StableObject>): List<EventDTO> = data.map { mapEventToEventDTO(it) }

    /**
     * data.start and data.end must both be strings that Joda DateTime.parse accepts. The first
     * slot is always null and the colour is always the fixed hex value.
     */
    private fun mapEventToEventDTO(data: StableObject): EventDTO =
        EventDTO(
            null,
            DateTime.parse(data.start).toLocalDateTime(),
            DateTime.parse(data.end).toLocalDateTime(),
            // Without a stable object, the substitute label and user are shown instead
            data.stable_object ?: data.substitute_label + ": " + data.substitute_user,
            "#3071db",
            data.title
        )

    /**
     * Both fields are vars, so one Params object can be changed and reused for the next execution.
     */
    data class Params(var start: String, var end: String)
}

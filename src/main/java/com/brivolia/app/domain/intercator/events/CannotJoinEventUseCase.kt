/*
 * Tells the events repository that the user cannot join an event, sending the event id with an
 * emergency id; it completes without emitting a value.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class CannotJoinEventUseCase @Inject constructor(private val repository: EventsRepository)
    : UseCase.RxCompletable<CannotJoinEventUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Completable {
        return repository.cannotJoin(params.eventId, params.emergencyId)
    }

    data class Params(var eventId: String, var emergencyId: String)
}

/*
 * Loads the details of one event by id from the events repository and returns the repository's
 * Single unchanged.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.EventDetail
import io.reactivex.Single
import javax.inject.Inject

class DetailEventUseCase @Inject constructor(private val repository: EventsRepository): UseCase.RxSingle<EventDetail, DetailEventUseCase.Params>() {
    override fun buildUseCaseObservable(params: Params): Single<EventDetail> {
        return repository.getEventByID(params.id)
    }

    /**
     * A plain class rather than a data class, so it has no generated equals or copy.
     */
    class Params(val id: String)
}

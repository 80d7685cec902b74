/*
 * Returns the full list of raw event items from the events repository, with no parameters,
 * filtering or mapping, as a single-result use case.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UniEventItem
import io.reactivex.Single
import javax.inject.Inject

class EventsUseCase @Inject constructor(private val repository: EventsRepository) :
    UseCase.RxSingle<List<UniEventItem>, Unit>() {
    override fun buildUseCaseObservable(params: Unit): Single<List<UniEventItem>> {
        return repository.getEvents()
    }
}

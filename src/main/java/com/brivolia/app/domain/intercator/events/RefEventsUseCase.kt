/*
 * Exposes the repository's ref events list as a parameterless single-result use case; the
 * repository's Single is returned without mapping or filtering.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UniEventItem
import io.reactivex.Single
import javax.inject.Inject

class RefEventsUseCase @Inject constructor(private val repository: EventsRepository) :
    UseCase.RxSingle<List<UniEventItem>, Unit>() {
    override fun buildUseCaseObservable(params: Unit): Single<List<UniEventItem>> {
        return repository.getRefEvents()
    }
}

/*
 * Asks the events repository for soon events filtered by name and time range, and returns the raw
 * event items without mapping.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UniEventItem
import io.reactivex.Single
import javax.inject.Inject

class SoonEventsUseCase @Inject constructor(private val repository: EventsRepository) :
    UseCase.RxSingle<List<UniEventItem>, SoonEventsUseCase.Params>() {
    override fun buildUseCaseObservable(params: Params): Single<List<UniEventItem>> {
        return repository.getSoonEvents(params.name, params.from, params.to)
    }
    /**
     * All three fields are nullable but have no defaults, so each must be passed, even as null.
     */
    data class Params(var name: String?, var from: String?, var to: String?)
}

/*
 * Fetches the time detail of one event by passing the id from Params straight to
 * TimeCardsRepository, with no mapping of the result.
 */
package com.brivolia.app.domain.intercator.time_cards

import com.brivolia.app.data.repository.TimeCardsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.EventsTimeDetail
import io.reactivex.Single
import javax.inject.Inject

class GetEventsTimeDetailUseCase @Inject constructor(
    private val repository: TimeCardsRepository
) : UseCase.RxSingle<EventsTimeDetail, GetEventsTimeDetailUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<EventsTimeDetail> =
        repository.getEventsTimeDetail(params.eventId)

    /**
     * eventId reaches the repository unchanged; no check for an empty id is made here.
     */
    class Params(val eventId: String)
}

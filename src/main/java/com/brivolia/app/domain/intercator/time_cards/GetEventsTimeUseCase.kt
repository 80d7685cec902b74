/*
 * Returns the list of event times from TimeCardsRepository as it comes, taking Unit because no
 * input is needed.
 */
package com.brivolia.app.domain.intercator.time_cards

import com.brivolia.app.data.repository.TimeCardsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.EventsTime
import io.reactivex.Single
import javax.inject.Inject

/**
 * repository is a public var, so it can be replaced after injection, and later builds use the new
 * one.
 */
class GetEventsTimeUseCase @Inject constructor(var repository: TimeCardsRepository) :
    UseCase.RxSingle<List<EventsTime>, Unit>() {

    override fun buildUseCaseObservable(params: Unit): Single<List<EventsTime>> =
        repository.getEventsTime()
}

package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UniEventItem
import io.reactivex.Single
import javax.inject.Inject

class TopEventsUseCase @Inject constructor(private val repository: EventsRepository) :
    UseCase.RxSingle<List<UniEventItem>, TopEventsUseCase.Params>() {
    override fun buildUseCaseObservable(params: Params): Single<List<UniEventItem>> {
        return repository.getTopEvents(params.from, params.to)
    }

    data class Params(var from: String, var to: String)
}

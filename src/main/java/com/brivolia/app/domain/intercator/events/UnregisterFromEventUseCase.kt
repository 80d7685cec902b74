package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class UnregisterFromEventUseCase @Inject constructor(private val repository: EventsRepository)
    : UseCase.RxSingle<SuccessErrorResult, UnregisterFromEventUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> {
        return repository.unregister(params.id)
    }

    class Params(val id: String)
}

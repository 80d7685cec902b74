package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class RegisterToEventUseCase @Inject constructor(private val repository: EventsRepository)
    : UseCase.RxSingle<SuccessErrorResult, RegisterToEventUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> {
        return repository.register(params.id)
    }

    class Params(val id: String)
}

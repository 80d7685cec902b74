package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class RegisterAsSubstituteUseCase @Inject constructor(private val repository: EventsRepository)
    : UseCase.RxSingle<SuccessErrorResult, RegisterAsSubstituteUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> {
        return repository.registerAsSubstitute(params.id)
    }

    class Params(val id: String)
}

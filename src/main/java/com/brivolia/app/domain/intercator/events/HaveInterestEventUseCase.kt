/*
 * Sends an interest request for an event to the events repository, with optional contact details
 * and a comment, and returns the repository's success or error result.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class HaveInterestEventUseCase @Inject constructor(private val repository: EventsRepository)
    : UseCase.RxSingle<SuccessErrorResult, HaveInterestEventUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> {
        return repository.haveInterest(params.eventId, params.email, params.phone, params.comment)
    }

    /**
     * Only eventId is required; email, phone and comment may be null and are forwarded as they
     * are.
     */
    data class Params(var eventId: String, var email: String?, var phone: String?, var comment: String?)
}

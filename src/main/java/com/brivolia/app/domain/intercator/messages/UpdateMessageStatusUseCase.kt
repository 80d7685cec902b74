/*
 * Sends a message id and a new status to the repository and returns the repository's
 * SuccessErrorResult Single unchanged.
 */
package com.brivolia.app.domain.intercator.messages

import com.brivolia.app.data.repository.MessagesRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class UpdateMessageStatusUseCase @Inject constructor(val repository: MessagesRepository):
    UseCase.RxSingle<SuccessErrorResult,UpdateMessageStatusUseCase.Params>() {
    /**
     * Both values are plain strings forwarded as they are, and nothing here limits status to any
     * set of allowed values.
     */
    data class Params(val id: String, val status:String)
    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> = repository.updateMessageStatus(params.id, params.status)
}

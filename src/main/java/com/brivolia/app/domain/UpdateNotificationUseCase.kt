/*
 * Wraps UserRepository.updateNotifications as a Single use case. It forwards the Int held in
 * Params unchanged and returns the repository's SuccessErrorResult.
 */
package com.brivolia.app.domain

import com.brivolia.app.data.repository.UserRepository
import com.brivolia.app.model.SuccessErrorResult

import io.reactivex.Single

import javax.inject.Inject

class UpdateNotificationUseCase @Inject constructor(
    private val repository: UserRepository
) : UseCase.RxSingle<SuccessErrorResult, UpdateNotificationUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> =
        repository.updateNotifications(params.getNotification)

    /**
     * Holds a plain Int, which goes to the repository with no range check.
     */
    class Params(val getNotification: Int)
}

/*
 * Wraps UserRepository.logout as a Completable use case that takes no input, so callers run it
 * with execute(Unit).
 */
package com.brivolia.app.domain

import com.brivolia.app.data.repository.UserRepository

import io.reactivex.Completable

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
        private val repository: UserRepository
) : UseCase.RxCompletable<Unit>() {

    override fun buildUseCaseObservable(params: Unit): Completable = repository.logout()
}

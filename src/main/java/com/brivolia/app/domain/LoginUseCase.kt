package com.brivolia.app.domain

import com.brivolia.app.data.repository.UserRepository
import com.brivolia.app.model.User

import io.reactivex.Single

import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: UserRepository
) : UseCase.RxSingle<User, LoginUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<User> =
        repository.login(params.email, params.password)

    data class Params(val email: String, val password: String)
}

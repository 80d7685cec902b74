/*
 * Hands back the profile Single from UserRepository unchanged. Because the params are Unit, every
 * execution makes the same call.
 */
package com.brivolia.app.domain.intercator.user_profile

import com.brivolia.app.data.repository.UserRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.Profile
import io.reactivex.Single
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase.RxSingle<Profile, Unit>() {
    override fun buildUseCaseObservable(params: Unit): Single<Profile> = repository.getProfile()
}

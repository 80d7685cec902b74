/*
 * Runs a paged user search by forwarding the query and page number from Params to
 * UserRepository.searchUsers, without mapping the result.
 */
package com.brivolia.app.domain.intercator.users

import com.brivolia.app.data.repository.UserRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UserSearch
import io.reactivex.Single
import javax.inject.Inject

class GetSearchUsersUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase.RxSingle<List<UserSearch>, GetSearchUsersUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<List<UserSearch>> =
        repository.searchUsers(params.searchQuery, params.page)

    /**
     * searchQuery may be null and is passed on as null; page is forwarded as is.
     */
    class Params(val searchQuery: String?, val page: Int)
}

/*
 * Declares the user contract for profile loading, notification settings, login, logout and paged
 * user search. Every method returns a Single except logout.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.Profile
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.model.User
import com.brivolia.app.model.UserSearch
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepositoryProtocol {
    fun getProfile(): Single<Profile>
    fun updateNotifications(getNotifications: Int): Single<SuccessErrorResult>
    /**
     * logout returns a Completable, so it carries no result beyond success or failure.
     */
    fun logout(): Completable
    fun login(email: String, password: String): Single<User>
    /**
     * searchQuery is nullable, so a search can be requested without a query.
     */
    fun searchUsers(searchQuery: String?, page: Int): Single<List<UserSearch>>
}

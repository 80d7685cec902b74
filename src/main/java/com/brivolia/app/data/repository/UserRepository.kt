/*
 * Forwards user and session operations to UserService or SessionService, and maps their responses
 * to domain models through the injected mappers. Login is the only operation that adds data of its
 * own: it sends the push token read from the shared Session, a fixed platform string and the
 * device model. Logout returns the service's Completable as it is. Every other method maps the
 * Single it gets back from the service.
 */
package com.brivolia.app.data.repository

import android.os.Build
import com.brivolia.app.data.mapper.ProfileMapper
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper
import com.brivolia.app.data.mapper.UserDataMapper
import com.brivolia.app.data.mapper.UserSearchDataMapper
import com.brivolia.app.data.service.SessionService
import com.brivolia.app.data.service.UserService
import com.brivolia.app.domain.repository.UserRepositoryProtocol
import com.brivolia.app.model.Profile
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.model.User
import com.brivolia.app.model.UserSearch
import com.brivolia.app.presentation.Session
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The session is private and only login reads it.
 */
class UserRepository @Inject constructor(
	private val session: Session,
	var profileMapper: ProfileMapper,
	var userMapper: UserDataMapper,
	var userSearchMapper: UserSearchDataMapper,
	var sessionService: SessionService,
	var userService: UserService,
	var successErrorResultDataMapper: SuccessErrorResultDataMapper
): UserRepositoryProtocol {

	override fun getProfile(): Single<Profile> {
		return userService.getProfile().map { profileMapper.mapToDomain(it) }
	}

	override fun login(email: String, password: String): Single<User> {
		// This literal is sent as the platform on every login request.
		val platform = "android"
		// deviceName carries the hardware model name from Build.MODEL; the push token travels
		// separately as fcm_token.
		val deviceName = Build.MODEL
		// The fcm_token is read when login is called, so a token stored in the session later is
		// not part of this request.
		return sessionService.login(email, password, session.fcm_token, platform, deviceName).map { userMapper.mapToDomain(it) }
	}

	override fun logout(): Completable {
		return sessionService.logout()
	}

	/**
	 * The Int flag goes straight to updateNotification without any check.
	 */
	override fun updateNotifications(getNotifications: Int): Single<SuccessErrorResult> {
		return userService.updateNotification(getNotifications).map { successErrorResultDataMapper.mapToDomain(it) }
	}

	/**
	 * A null searchQuery and the page number are both passed through unchanged.
	 */
	override fun searchUsers(searchQuery: String?, page: Int): Single<List<UserSearch>> {
		return userService.searchUsers(searchQuery, page).map { userSearchMapper.mapListToDomain(it) }
	}

}

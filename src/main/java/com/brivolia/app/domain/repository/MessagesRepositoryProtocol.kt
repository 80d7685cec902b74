/*
 * Declares the contract for device messages and anonymous demands, both as DeviceMessage lists,
 * plus a status update that reports its outcome.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.DeviceMessage
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single

interface MessagesRepositoryProtocol {
    fun getMessages(): Single<List<DeviceMessage>>
    fun getAnonymousDemands(): Single<List<DeviceMessage>>
    /**
     * status is a free String; the accepted values are up to the implementation.
     */
    fun updateMessageStatus(id: String, status: String): Single<SuccessErrorResult>
}

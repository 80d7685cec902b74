/*
 * Forwards message queries and status updates to MessagesService and maps the replies into domain
 * types. Both list calls yield DeviceMessage lists, but through different mapper methods:
 * getAnonymousDemands uses mapDeviceMessageListToDomain and getMessages uses mapListToDomain.
 * Status updates return a SuccessErrorResult, and nothing is cached between calls.
 */
package com.brivolia.app.data.repository

import com.brivolia.app.data.mapper.MessagesDataMapper
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper
import com.brivolia.app.data.service.MessagesService
import com.brivolia.app.domain.repository.MessagesRepositoryProtocol
import com.brivolia.app.model.DeviceMessage
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class MessagesRepository @Inject constructor(
    private val messagesMapper: MessagesDataMapper,
    private val successErrorResultDataMapper: SuccessErrorResultDataMapper,
    private val messagesService: MessagesService
) : MessagesRepositoryProtocol {

    override fun getAnonymousDemands(): Single<List<DeviceMessage>> {
        return messagesService.getAnonymousDemands().map {
            messagesMapper.mapDeviceMessageListToDomain(it)
        }
    }

    /**
     * id and status are passed unchanged, and no status value is checked here.
     */
    override fun updateMessageStatus(id: String, status: String): Single<SuccessErrorResult> {
        return messagesService.updateMessageStatus(id, status).map {
            successErrorResultDataMapper.mapToDomain(it)
        }
    }

    override fun getMessages(): Single<List<DeviceMessage>> {
        return messagesService.getMessages().map {
            messagesMapper.mapListToDomain(it)
        }
    }
}

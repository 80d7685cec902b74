/*
 * Wraps MessagesRepository.getMessages as an injectable use case that needs no input and yields
 * one list of DeviceMessage.
 */
package com.brivolia.app.domain.intercator.messages

import com.brivolia.app.data.repository.MessagesRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.DeviceMessage
import io.reactivex.Single
import javax.inject.Inject

class AllMessagesUseCase @Inject constructor(private val repository: MessagesRepository):
    UseCase.RxSingle<List<DeviceMessage>,Unit>(){
    /**
     * The Unit argument is ignored, so every call returns the repository's Single unchanged, with
     * no mapping.
     */
    override fun buildUseCaseObservable(params: Unit): Single<List<DeviceMessage>> {
        return  repository.getMessages()
    }
}

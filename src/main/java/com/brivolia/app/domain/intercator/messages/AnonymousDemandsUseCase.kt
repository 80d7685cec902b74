/*
 * Exposes MessagesRepository.getAnonymousDemands as an injectable use case that yields one list of
 * DeviceMessage items.
 */
package com.brivolia.app.domain.intercator.messages

import com.brivolia.app.data.repository.MessagesRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.DeviceMessage
import io.reactivex.Single
import javax.inject.Inject

class AnonymousDemandsUseCase @Inject constructor(private val repository: MessagesRepository): UseCase.RxSingle<List<DeviceMessage>,Unit>() {
    /**
     * The Unit argument is unused, and the repository's Single passes through with no filtering or
     * mapping added.
     */
    override fun buildUseCaseObservable(params: Unit): Single<List<DeviceMessage>> =
            repository.getAnonymousDemands()
}

/*
 * Fetches the list of emergency types from the events repository as a parameterless single-result
 * use case, returning the repository's Single unchanged.
 */
package com.brivolia.app.domain.intercator.events

import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.EmergencyType
import io.reactivex.Single
import javax.inject.Inject

class GetEmergenciesUseCase @Inject constructor(private val repository: EventsRepository)
    : UseCase.RxSingle<List<EmergencyType>, Unit>() {

    override fun buildUseCaseObservable(params: Unit): Single<List<EmergencyType>> {
        return repository.getEmergencies()
    }
}

/*
 * Returns the stable-objects time summary from TimeCardsRepository unchanged. It needs no input,
 * so its params type is Unit.
 */
package com.brivolia.app.domain.intercator.time_cards

import com.brivolia.app.data.repository.TimeCardsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.StableObjectsTime
import io.reactivex.Single
import javax.inject.Inject

class GetStableObjectsTimeUseCase @Inject constructor(private val repository: TimeCardsRepository) :
    UseCase.RxSingle<StableObjectsTime, Unit>() {

    override fun buildUseCaseObservable(params: Unit): Single<StableObjectsTime> =
        repository.getStableObjectsTime()
}

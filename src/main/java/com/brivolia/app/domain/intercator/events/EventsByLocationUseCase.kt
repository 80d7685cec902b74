/*
 * Requests events near a latitude and longitude from the events repository, with an optional
 * distance, and returns the raw event items unmapped.
 */
package com.brivolia.app.domain.intercator.events

import android.util.Log
import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.UniEventItem
import io.reactivex.Single
import javax.inject.Inject

class EventsByLocationUseCase @Inject constructor(private val repository: EventsRepository) :
    UseCase.RxSingle<List<UniEventItem>, EventsByLocationUseCase.Params>() {
    override fun buildUseCaseObservable(params: Params): Single<List<UniEventItem>> {
        // Logs each time the stream is built, before the repository call.
        Log.d("logg", "getEventByLocati use case")
        return repository.getEventsByLocation(params.latitude, params.longitude, params.distance)
    }
    /**
     * distance may be null and is passed on unchecked.
     */
    data class Params(var latitude: Double, var longitude: Double, var distance: Int?)
}

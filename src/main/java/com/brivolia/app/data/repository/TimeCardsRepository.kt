/*
 * Turns time-card service responses into domain models by passing each emitted payload through the
 * mapper that fits it. Each method returns the service's Single with a map step added. Under
 * RxJava's map, a service error reaches subscribers without touching the mapper.
 */
package com.brivolia.app.data.repository

import com.brivolia.app.data.mapper.EventsTimeDetailMapper
import com.brivolia.app.data.mapper.EventsTimeMapper
import com.brivolia.app.data.mapper.StableObjectsTimeMapper
import com.brivolia.app.data.service.TimeCardsService
import com.brivolia.app.domain.repository.TimeCardsRepositoryProtocol
import com.brivolia.app.model.EventsTime
import com.brivolia.app.model.EventsTimeDetail
import com.brivolia.app.model.StableObjectsTime
import io.reactivex.Single
import javax.inject.Inject

/**
 * The service and mappers are injected through public vars, so other code can reassign them after
 * construction.
 */
class TimeCardsRepository @Inject constructor(
	var timeCardsService: TimeCardsService,
	var stableObjectsTimeMapper: StableObjectsTimeMapper,
	var eventsTimeMapper: EventsTimeMapper,
	var eventsTimeDetailMapper: EventsTimeDetailMapper
): TimeCardsRepositoryProtocol {

	/**
	 * The eventId goes to the service unchanged.
	 */
	override fun getEventsTimeDetail(eventId: String): Single<EventsTimeDetail> {
		return timeCardsService.getEventsTimeDetail(eventId).map { eventsTimeDetailMapper.mapToDomain(it) }
	}

	/**
	 * The whole response list goes to the mapper in one mapListToDomain call.
	 */
	override fun getEventsTime(): Single<List<EventsTime>> {
		return timeCardsService.getEventsTime().map { eventsTimeMapper.mapListToDomain(it) }
	}

	override fun getStableObjectsTime(): Single<StableObjectsTime> {
		return timeCardsService.getStableObjectsTime().map { stableObjectsTimeMapper.mapToDomain(it) }
	}

}

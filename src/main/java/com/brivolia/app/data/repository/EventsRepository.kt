/*
 * Implements the events repository protocol by forwarding each call to EventsService and
 * converting the replies into domain models with the injected mappers. Event lists go through
 * uniEventMapper, a single event through eventsDetailMapper, and registration and interest actions
 * through successErrorResultDataMapper. Emergency types go through emergencyMapper. Each
 * conversion runs inside Single.map, so it runs only when the service emits a value, and a service
 * error reaches the subscriber unchanged. No state is kept between calls, and cannotJoin hands
 * back the service's Completable as is.
 */
package com.brivolia.app.data.repository

import android.util.Log
import com.brivolia.app.data.mapper.EmergencyTypeDataMapper
import com.brivolia.app.data.mapper.EventDetailDataMapper
import com.brivolia.app.data.mapper.EventsDataMapper
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper
import com.brivolia.app.data.mapper.UniEventsDataMapper
import com.brivolia.app.data.service.EventsService
import com.brivolia.app.domain.repository.EventsRepositoryProtocol
import com.brivolia.app.model.EmergencyType
import com.brivolia.app.model.EventDetail
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.model.UniEventItem
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class EventsRepository @Inject constructor(
    private val uniEventMapper: UniEventsDataMapper,
    private val eventsMapper: EventsDataMapper,
    private val eventsDetailMapper: EventDetailDataMapper,
    private val emergencyMapper: EmergencyTypeDataMapper,
    private val eventsService: EventsService,
    private val successErrorResultDataMapper: SuccessErrorResultDataMapper
) : EventsRepositoryProtocol {
    /**
     * distance is nullable and is forwarded as is, so the meaning of a missing radius is left to
     * the service.
     */
    override fun getEventsByLocation(
        latitude: Double,
        longitude: Double,
        distance: Int?
    ): Single<List<UniEventItem>> {
        // This runs when the method is called and the Single is built, not when it is subscribed
        // or emits.
        Log.d("logg", "getEventByLocationUseCase repository")
        return eventsService.getEventsByLocation2(latitude, longitude, distance).map {
            uniEventMapper.mapListToDomain(it)
        }
    }

    // The date range is not sent; the service call always asks for top events without dates.
    override fun getTopEvents(from: String, to: String): Single<List<UniEventItem>> {
       return eventsService.getTopEventsNoDate("1").map {
            uniEventMapper.mapListToDomain(it)
        }
    }

    /**
     * getSoonEvents and getEventsByTime take the same nullable name, from and to values and pass
     * them straight to separate service endpoints. The repository adds no filtering of its own.
     */
    override fun getSoonEvents(name: String?, from: String?, to: String?): Single<List<UniEventItem>> {
        return eventsService.getSoonEvents(name, from, to).map {
            uniEventMapper.mapListToDomain(it)
        }
    }

    override fun getEventsByTime(name: String?, from: String?, to: String?): Single<List<UniEventItem>> {
        return eventsService.getEventsByTime(name, from, to).map {
            uniEventMapper.mapListToDomain(it)
        }
    }

    /**
     * If the mapper throws, RxJava turns the exception into an error on the returned Single
     * instead of a value.
     */
    override fun getEventByID(id: String): Single<EventDetail> {
        return eventsService.getEventById(id)
            .map {
                eventsDetailMapper.mapToDomain(it)
            }
    }

    override fun getEvents(): Single<List<UniEventItem>> {
        return eventsService.getEvents()
            .map {
                uniEventMapper.mapListToDomain(it)
            }
    }

    /**
     * Uses the service's getMyRegistrationEvents endpoint and maps its list the same way as the
     * other event queries.
     */
    override fun getRegistrationEvents(): Single<List<UniEventItem>> {
        return eventsService.getMyRegistrationEvents()
            .map {
                uniEventMapper.mapListToDomain(it)
            }
    }

    override fun getRefEvents(): Single<List<UniEventItem>> {
        return eventsService.getRefEvents().map {
            uniEventMapper.mapListToDomain(it)
        }
    }

    /**
     * register, unregister and their substitute variants each take only the event id and reduce
     * the service reply to a SuccessErrorResult.
     */
    override fun registerAsSubstitute(id: String): Single<SuccessErrorResult> {
        return eventsService.registerAsSubstitute(id).map {
            successErrorResultDataMapper.mapToDomain(it)
        }
    }


    override fun register(id: String): Single<SuccessErrorResult> {
        return eventsService.register(id).map {
            successErrorResultDataMapper.mapToDomain(it)
        }
    }

    override fun unregisterAsSubstitute(id: String): Single<SuccessErrorResult> {
        return eventsService.unregisterAsSubstitute(id).map {
            successErrorResultDataMapper.mapToDomain(it)
        }
    }

    override fun unregister(id: String): Single<SuccessErrorResult> {
        return eventsService.unregister(id).map {
            successErrorResultDataMapper.mapToDomain(it)
        }
    }

    /**
     * email, phone and comment may each be null and are passed on unchanged alongside the event
     * id.
     */
    override fun haveInterest(eventId: String, email: String?, phone: String?, comment: String?): Single<SuccessErrorResult> {
        return eventsService.haveInterest(eventId, email, phone, comment).map {
            successErrorResultDataMapper.mapToDomain(it)
        }
    }

    /**
     * No mapper is applied here, so callers learn only whether the call completed or failed.
     */
    override fun cannotJoin(eventId: String, emergencyId: String): Completable {
        return eventsService.cannotJoin(eventId, emergencyId)
    }

    /**
     * Uses the emergency mapper instead of the event mappers.
     */
    override fun getEmergencies(): Single<List<EmergencyType>> {
        return eventsService.getEmergencies()
            .map {
                emergencyMapper.mapListToDomain(it)
            }
    }
}

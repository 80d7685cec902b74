/*
 * Fetches stable objects for a start and end range from StableObjectService and maps the list into
 * StableObject domain models. Both bounds are strings passed through as given, so their format is
 * set by the service. The injected dependencies are public vals rather than private fields.
 */
package com.brivolia.app.data.repository

import com.brivolia.app.data.mapper.StableObjectsDataMapper
import com.brivolia.app.data.service.StableObjectService
import com.brivolia.app.domain.repository.StableObjectRepositoryProtocol
import com.brivolia.app.model.StableObject
import com.brivolia.app.presentation.Session
import io.reactivex.Single
import javax.inject.Inject

class StableObjectRepository @Inject constructor (
    val mapper: StableObjectsDataMapper,
    val session: Session,
    val service: StableObjectService
) : StableObjectRepositoryProtocol {
    override fun getStableObjects(start: String, end: String): Single<List<StableObject>> {
        return service.getStableObjects(start, end)
            .map {
                mapper.mapListToDomain(it)
            }
    }
}

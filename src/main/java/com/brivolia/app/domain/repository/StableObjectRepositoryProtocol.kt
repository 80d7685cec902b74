/*
 * Declares how stable objects are loaded for a range bounded by start and end strings.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.StableObject
import io.reactivex.Single

interface StableObjectRepositoryProtocol {
    fun getStableObjects(start: String, end: String): Single<List<StableObject>>
}

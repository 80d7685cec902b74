/*
 * Maps each emergency type record to a domain emergency type, copying only id and name and keeping
 * list order and size.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.EmergencyTypeData
import com.brivolia.app.model.EmergencyType
import javax.inject.Inject

class EmergencyTypeDataMapper @Inject constructor() {

    fun mapListToDomain(list: List<EmergencyTypeData>) = list.map { mapToDomain(it) }

    private fun mapToDomain(e: EmergencyTypeData) = EmergencyType(
        id = e.id,
        name = e.name
    )
}

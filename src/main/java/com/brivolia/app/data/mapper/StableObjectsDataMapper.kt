/*
 * Maps stable object records to domain stable objects, one to one and in input order, copying all
 * seventeen fields by name with no conversion.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.StableObjectData
import com.brivolia.app.model.StableObject
import javax.inject.Inject

class StableObjectsDataMapper @Inject constructor() {

    /**
     * An empty input gives an empty list; nothing is filtered or sorted.
     */
    fun mapListToDomain(data: List<StableObjectData>): List<StableObject> {
        return data.map { mapToDomain(it) }
    }

    /**
     * Nested values such as user, stable_object and substitute_user are passed through unchanged,
     * not converted into other types.
     */
    private fun mapToDomain(data: StableObjectData): StableObject {
        return StableObject(
            title = data.title,
            start = data.start,
            end = data.end,
            allDay = data.allDay,
            role = data.role,
            stable_object = data.stable_object,
            user = data.user,
            is_not_taken_position = data.is_not_taken_position,
            is_canceled = data.is_canceled,
            guard_books_records_url = data.guard_books_records_url,
            guard_books_records_enabled = data.guard_books_records_enabled,
            control_documents_url = data.control_documents_url,
            is_supplier_user = data.is_supplier_user,
            supplier_name = data.supplier_name,
            substitute_label = data.substitute_label,
            substitute_user = data.substitute_user,
            className = data.className
        )
    }
}

package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.CompanyData
import com.brivolia.app.model.Company
import javax.inject.Inject

/**
 * Keeps list order and size. The data field full_name is copied as full_name.
 */
class CompanyDataMapper @Inject constructor() {

    fun mapListToDomain(list: List<CompanyData>): List<Company> = list.map { mapToDomain(it) }

    private fun mapToDomain(data: CompanyData) = Company(
        id = data.id,
        name = data.name,
        full_name = data.full_name
    )
}
